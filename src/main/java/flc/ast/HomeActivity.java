/*
 * Hosts three pages in one container and switches between them with three tab views. onCreate adds
 * every page once and then selects the first tab through onClick. Each onClick from a tab shows
 * the page at that tab's index and hides the rest in one transaction. Pages are only hidden, never
 * removed, so each keeps its views while another is on screen.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.VoiceFragment;

import stark.common.basic.utils.StkPermissionHelper;

import yebei.fanyi.qwe.R;

/**
 * The launcher: the translator, sound board and records pages behind three tabs.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * TABS[i] selects pages[i], so both arrays must keep the same length and order.
     */
    private static final int[] TABS = {R.id.tvHomeTab1, R.id.tvHomeTab2, R.id.tvHomeTab3};
    private final Fragment[] pages = {new HomeFragment(), new VoiceFragment(), new RecordFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made anew each time, so no saved fragments are restored.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(R.id.flHomeContainer, page);
        }
        // commitNow adds the pages at once, so the show and hide in the first onClick below act on
        // pages already in the container.
        transaction.commitNow();
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // Starts on the first tab, the translator page.
        onClick(findViewById(TABS[0]));
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // A view whose id is in none of TABS would hide every page. Only the tabs get this
            // listener, though.
            boolean selected = TABS[i] == v.getId();
            // Marks the clicked tab as selected and clears the other two.
            findViewById(TABS[i]).setSelected(selected);
            if (selected) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commitNow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The translator page asks for the microphone through StkPermissionHelper.
        StkPermissionHelper.onResult(requestCode, grantResults);
    }
}
