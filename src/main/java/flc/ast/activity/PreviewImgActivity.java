/*
 * Shows one image from the static imgPath, which a caller sets before starting this activity. An
 * empty path leaves the view blank.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewImgBinding;

import yebei.fanyi.qwe.R;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(imgPath).into(mDataBinding.imgView);
    }
}
