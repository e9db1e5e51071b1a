/*
 * Handles a tap on one path in a record's media strip. ImageUtils.isImage decides the kind, and
 * the path goes into the static field of the matching preview activity. That activity is then
 * started from the provider's context.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.PreviewVideoActivity;

/**
 * Opens the tapped path of a record's media strip in its preview: PreviewImgActivity for an image,
 * PreviewVideoActivity for a video.
 */
public class Kind1ItemClickListener implements OnItemClickListener {
    /**
     * Supplies the context that starts the preview.
     */
    private final BaseItemProvider<?> provider;
    /**
     * Holds the strip's paths; the clicked position indexes into it.
     */
    private final Kind1Adapter adapter;

    public Kind1ItemClickListener(BaseItemProvider<?> provider, Kind1Adapter adapter) {
        this.provider = provider;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        String path = adapter.getItem(position);
        Context context = provider.getContext();
        Class<?> preview;
        // Any path that ImageUtils.isImage does not accept is opened as a video.
        if (ImageUtils.isImage(path)) {
            // The path is stored before startActivity, so it is in place when the preview activity
            // is created.
            PreviewImgActivity.imgPath = path;
            preview = PreviewImgActivity.class;
        } else {
            PreviewVideoActivity.videoPath = path;
            preview = PreviewVideoActivity.class;
        }
        context.startActivity(new Intent(context, preview));
    }
}
