/*
 * Lets the user pick photos or videos from device media, in one of two modes chosen by the static
 * addKind1 flag before launch. After the storage permission is granted, the image tab loads first.
 * Switching tabs reloads that media type and clears both selections, so only one type is ever
 * selected at a time. Tapping the complete button either returns the chosen paths to the caller as
 * an activity result or appends them as a new record to the JSON list kept in shared preferences
 * under "RECORD_KIND2".
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgVideoAdapter;
import flc.ast.bean.MyRecordKind2Bean;
import flc.ast.databinding.ActivitySelImgVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yebei.fanyi.qwe.R;

public class SelImgVideoActivity extends BaseAc<ActivitySelImgVideoBinding> {

    //true 制作合成并返回选择结果；false 保存为记录
    public static boolean addKind1;

    /**
     * Both grids share this activity as their item-click listener, so onItemClickCallback tells
     * them apart by comparing the adapter instance.
     */
    private ImgVideoAdapter imgAdapter;
    private ImgVideoAdapter videoAdapter;

    private int oldPosition = 0;//最近选中的视频索引
    private boolean isKind = false;//true 视频；false 图片
    /**
     * Paths in tap order; these lists, not the adapters' checked flags, are what get returned or
     * saved.
     */
    private List<String> listImg = new ArrayList<>();
    private List<String> listVideo = new ArrayList<>();

    /**
     * Image selection cap, set in initData: 9 when returning a result, 20 when saving a record.
     */
    private int maxSize = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_img_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.rlComp.setOnClickListener(this);
        mDataBinding.llKind1.setOnClickListener(this);
        mDataBinding.llKind2.setOnClickListener(this);

        // Both grids use three columns; only the video grid shows item lengths.
        mDataBinding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter = new ImgVideoAdapter();
        mDataBinding.rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
        imgAdapter.showLength = false;

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new ImgVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.showLength = true;

    }

    @Override
    public void initData() {
        if (addKind1) {
            maxSize = 9;
        } else {
            maxSize = 20;
        }
        // Media is loaded only after permission, so nothing is listed until the callback fires.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isSilen) {
                    // On denial both grids are hidden and the empty view is shown; neither tab
                    // loads anything until a tab switch calls a loader again.
                    mDataBinding.rvImg.setVisibility(View.GONE);
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }

                @Override
                public void onGranted() {
                    // isKind starts false, so the image tab is the one loaded after permission is
                    // granted.
                    getImgData();
                }
            }).request();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Pressing complete with an empty selection on the current tab does nothing.
            case R.id.rlSelImgVideoComp:
                //视频页时，未选视频不保存
                if (isKind && listVideo.size() == 0) return;
                //图片页时，未选图片不保存
                if (!isKind && listImg.size() == 0) return;

                if (addKind1) {//制作合成
                    Intent intent = new Intent();
                    intent.putExtra("IS_KIND", isKind);
                    // IS_KIND tells the caller how to read SELECT_LIST: true means video paths,
                    // false means image paths.
                    intent.putExtra("SELECT_LIST", (Serializable) (isKind ? listVideo : listImg));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {//保存
                    saveRecord();
                }

                break;
            case R.id.llSelImgVideoKind1:
                // Tapping the tab that is already active returns early, so the current selection
                // is not wiped by a reload.
                if (!isKind) return;
                clearView();
                mDataBinding.tvKind1.setTextColor(Color.parseColor("#0B0B0B"));
                mDataBinding.viewKind1Indicator.setVisibility(View.VISIBLE);
                isKind = false;
                // getImgData clears both lists, so switching back to images discards any video
                // selection.
                getImgData();
                break;
            case R.id.llSelImgVideoKind2:
                if (isKind) return;
                clearView();
                mDataBinding.tvKind2.setTextColor(Color.parseColor("#0B0B0B"));
                mDataBinding.viewKind2Indicator.setVisibility(View.VISIBLE);
                isKind = true;
                getVideoData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == imgAdapter) {//图片
            if (imgAdapter.getItem(position).isChecked()) {
                imgAdapter.getItem(position).setChecked(false);
                listImg.remove(imgAdapter.getItem(position).getPath());
            } else {
                // Example with maxSize 9: once nine paths are held, tapping an unchecked item
                // returns without change; tapping a checked one removes its path and the tip reads
                // (8/9).
                if (listImg.size() == maxSize) return;
                imgAdapter.getItem(position).setChecked(true);
                listImg.add(imgAdapter.getItem(position).getPath());
            }
            imgAdapter.notifyItemChanged(position);

            // Unlike the video save branch, this tip shows the same limit as maxSize in each mode.
            if (addKind1) {
                mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text1) + " (" + listImg.size() + "/9)");
            } else {
                mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + listImg.size() + "/20)");
            }
        } else if (adapter == videoAdapter) {//视频
            // In make mode video selection is single-choice: the previous pick is unchecked and
            // replaced by the tapped one, and oldPosition tracks which row to uncheck next time.
            if (addKind1) {//制作
                //先前已经选中了，取消之前选中的
                listVideo.clear();
                // oldPosition starts at 0, so the first tap also unchecks and refreshes row 0,
                // which has no effect when row 0 is not checked.
                videoAdapter.getItem(oldPosition).setChecked(false);
                videoAdapter.notifyItemChanged(oldPosition);

                oldPosition = position;

                videoAdapter.getItem(position).setChecked(true);
                videoAdapter.notifyItemChanged(position);
                listVideo.add(videoAdapter.getItem(position).getPath());
                mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text2) + " (1/1)");
            } else {//保存
                if (videoAdapter.getItem(position).isChecked()) {
                    videoAdapter.getItem(position).setChecked(false);
                    listVideo.remove(videoAdapter.getItem(position).getPath());
                } else {
                    if (listVideo.size() == 3) return;//默认只保存3个，多余3个并且选中的不执行
                    videoAdapter.getItem(position).setChecked(true);
                    listVideo.add(videoAdapter.getItem(position).getPath());
                }
                videoAdapter.notifyItemChanged(position);
                // The tip always shows a denominator of 20 here, even though at most three videos
                // can be selected.
                mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + listVideo.size() + "/20)");
            }
        }

    }

    private void getImgData() {
        // Both lists are cleared before the reload because the new entities from the loader start
        // without the old checked state.
        listImg.clear();
        listVideo.clear();
        mDataBinding.rvVideo.setVisibility(View.GONE);
        if (addKind1) {
            mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text1) + " (" + 0 + "/9)");
        } else {
            mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + 0 + "/20)");
        }
        // doBackground loads the media and emits the list; accept then fills the adapter, or shows
        // the empty view when no media of this type exists.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    imgAdapter.setList(list);
                    mDataBinding.rvImg.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvImg.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Type 1 is passed here for images; getVideoData passes 2 for videos.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }
        });
    }

    private void getVideoData() {
        // Mirrors getImgData for the video grid, with a tip limit of 1 in make mode instead of 9.
        listImg.clear();
        listVideo.clear();
        mDataBinding.rvImg.setVisibility(View.GONE);
        if (addKind1) {
            mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text2) + " (" + 0 + "/1)");
        } else {
            mDataBinding.tvTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + 0 + "/20)");
        }
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    videoAdapter.setList(list);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 2));
            }
        });
    }

    /**
     * Resets both tabs to the grey, unselected look; the caller then highlights the tab being
     * switched to.
     */
    private void clearView() {
        mDataBinding.tvKind1.setTextColor(Color.parseColor("#9C9C9C"));
        mDataBinding.tvKind2.setTextColor(Color.parseColor("#9C9C9C"));

        mDataBinding.viewKind1Indicator.setVisibility(View.INVISIBLE);
        mDataBinding.viewKind2Indicator.setVisibility(View.INVISIBLE);
    }

    private void saveRecord() {
        showDialog(getString(R.string.save_ing));

        List<MyRecordKind2Bean> listBean = new ArrayList<>();
        // day uses TimeUtils' default format and also feeds getChineseWeek, timeDate keeps only
        // year and unpadded month, and time reads as "MM月dd日 (周X) HH:mm" after "星期" is shortened
        // to "周".
        String day = TimeUtils.getNowString();
        String timeDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        String time = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日")) + " (" + TimeUtils.getChineseWeek(day).replace("星期","周") + ") " + TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
        ArrayList<String> allList = new ArrayList<>();
        if (isKind) {//选择的视频
            allList.addAll(listVideo);
        } else {//选择的图片
            allList.addAll(listImg);
        }
        listBean.add(new MyRecordKind2Bean(day, timeDate, time, allList));

        // The saved value is one JSON array of records; the new record is appended to it and the
        // whole array is written back.
        String saveBeanStr = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (!TextUtils.isEmpty(saveBeanStr)) {
            List<MyRecordKind2Bean> someDataBeanList = GsonUtils.fromJson(saveBeanStr, new TypeToken<List<MyRecordKind2Bean>>() {
            }.getType());
            // If the stored text parses to null or an empty list, it is overwritten with a list
            // holding only the new record.
            if (someDataBeanList != null && someDataBeanList.size() > 0) {
                someDataBeanList.addAll(listBean);
                String beanListStr = GsonUtils.toJson(someDataBeanList);
                SPUtil.putString(mContext, "RECORD_KIND2", beanListStr);
            } else {
                String beanListStr = GsonUtils.toJson(listBean);
                SPUtil.putString(mContext, "RECORD_KIND2", beanListStr);
            }
        } else {
            String bean = GsonUtils.toJson(listBean);
            SPUtil.putString(mContext, "RECORD_KIND2", bean);
        }

        // Handler() binds to the current thread's looper; the dialog stays up for 500 ms after the
        // synchronous save, then the screen closes without returning a result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }
}
