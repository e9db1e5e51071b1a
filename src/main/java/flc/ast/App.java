package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Starts utilcodex, which the pages use for their context, toasts and the top activity. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
