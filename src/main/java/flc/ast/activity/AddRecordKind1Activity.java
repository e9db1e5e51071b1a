/*
 * Lets the user write a text entry, attach picked images or videos, and save both as one record.
 * Picking runs through SelImgVideoActivity with request code 1001. onActivityResult merges the
 * returned paths into listShow, which backs the horizontal ShowAdapter strip and may end with an
 * empty string that acts as an add tile. Tapping that tile reopens the picker, and tapping a media
 * item removes it. On confirm, saveRecord appends one MyRecordKind1Bean to the JSON list stored
 * under RECORD_KIND1 and closes the screen after a short delay.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.ShowAdapter;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.databinding.ActivityAddRecordKind1Binding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import yebei.fanyi.qwe.R;

public class AddRecordKind1Activity extends BaseAc<ActivityAddRecordKind1Binding> {
    
    /**
     * Selected media paths in display order. An empty string, when present, is the add tile, and
     * the append branch of onActivityResult keeps it last.
     */
    private List<String> listShow = new ArrayList<>();
    private ShowAdapter showAdapter;
    /**
     * Copied from the picker's IS_KIND result. When true, a new pick replaces the whole list
     * instead of being appended, and the count label uses fixed texts.
     */
    private boolean isKind = false;
    
    @Override
    public int onCreate() {
        return R.layout.activity_add_record_kind1;
    }
    
    // true when the list holds no empty "add" placeholder
    private boolean isShowAdd() {
        boolean flag = true;
        for (String s : listShow) {
            // One empty entry is enough to return false; the loop keeps scanning, but the answer
            // cannot change back.
            if (TextUtils.isEmpty(s)) {
                flag = false;
            }
        }
        return flag;
    }
    
    private void saveRecord(String content) {
        showDialog(getString(R.string.save_ing));
        // Only one bean is built, but it is wrapped in a list so it can be serialised alone or
        // appended to the stored list.
        List<MyRecordKind1Bean> list = new ArrayList<>();
        String nowTime = TimeUtils.getNowString();
        ArrayList<String> listImgVideo = new ArrayList<>();
        // Placeholder entries are skipped, so only real media paths are saved.
        for (String path : listShow) {
            if (!TextUtils.isEmpty(path)) {
                listImgVideo.add(path);
            }
        }
        // The bean gets the full timestamp, a yyyy-M month key, a display string shaped like
        // MM月dd日 (周X) HH:mm where the 星期 prefix from getChineseWeek is shortened to 周, the text,
        // and the paths.
        list.add(new MyRecordKind1Bean(nowTime, TimeUtils.getNowString(new SimpleDateFormat("yyyy-M")), TimeUtils.getNowString(new SimpleDateFormat("MM月dd日")) + " (" + TimeUtils.getChineseWeek(nowTime).replace("星期", "周") + ") " + TimeUtils.getNowString(new SimpleDateFormat("HH:mm")), content, listImgVideo));
        String dataJson = SPUtil.getString(mContext, "RECORD_KIND1", "");
        if (!TextUtils.isEmpty(dataJson)) {
            Type type = new TypeToken<List<MyRecordKind1Bean>>() {
            }.getType();
            List<MyRecordKind1Bean> dataList = GsonUtils.fromJson(dataJson, type);
            // A stored value that parses to null or to an empty list is treated like no data, so
            // the new one-item list overwrites it.
            if (dataList != null && dataList.size() > 0) {
                dataList.addAll(list);
                String newList = GsonUtils.toJson(dataList);
                SPUtil.putString(mContext, "RECORD_KIND1", newList);
            } else {
                String newList = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "RECORD_KIND1", newList);
            }
        } else {
            String newList = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "RECORD_KIND1", newList);
        }
        // The save calls above run before this delay starts; the dialog then stays up for 500 ms
        // before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the click listener for these views and the item-click listener
        // for the strip.
        mDataBinding.compView.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new ShowAdapter();
        mDataBinding.recordList.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                List<String> selectList = (List<String>) data.getSerializableExtra("SELECT_LIST");
                // A cancelled or empty pick leaves the current list and labels untouched.
                if (selectList == null || selectList.size() == 0) return;
                mDataBinding.addText.setVisibility(View.GONE);
                mDataBinding.listLayout.setVisibility(View.VISIBLE);
                isKind = data.getBooleanExtra("IS_KIND", false);
                // Kind picks replace the list outright and add no placeholder tile.
                if (isKind) {
                    showAdapter.showLength = true;
                    listShow.clear();
                    listShow.addAll(selectList);
                    showAdapter.setList(listShow);
                    mDataBinding.numText.setText(R.string.kind1_text3);
                } else {
                    showAdapter.showLength = false;
                    // drop the trailing "add" placeholder before appending
                    if (listShow.size() > 0) {
                        listShow.remove(listShow.size() - 1);
                    }
                    listShow.addAll(selectList);
                    // Nine is the cap: only the first nine entries are kept, with no placeholder,
                    // so no more can be added from the strip.
                    if (listShow.size() >= 9) {
                        // For example, two paths plus the tile, with eight more chosen, give ten
                        // after the tile is removed, and this clear trims them to nine. With
                        // exactly nine entries the sublist is empty and nothing is cleared.
                        listShow.subList(9, listShow.size()).clear();
                        showAdapter.setList(listShow);
                        mDataBinding.numText.setText(R.string.kind1_text4);
                    } else {
                        // Below the cap, the add tile goes back at the end. With four paths the
                        // list holds five entries and the label shows 4.
                        listShow.add(listShow.size(), "");
                        showAdapter.setList(listShow);
                        mDataBinding.numText.setText(getString(R.string.kind1_text1) + (listShow.size() - 1) + getString(R.string.kind1_text2));
                    }
                }
                showAdapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddRecordKind1Comp:
                String content = mDataBinding.editText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.please_input_content);
                    return;
                }
                // The first entry is empty only when the list holds just the add tile, so this
                // check requires at least one real path.
                if (listShow.size() == 0 || TextUtils.isEmpty(listShow.get(0))) {
                    ToastUtils.showShort(R.string.please_sel_img_video);
                    return;
                }
                saveRecord(content);
                break;
            case R.id.tvAddRecordKind1Add:
                // The static flag is set before launch so the picker can read it. Request code
                // 1001 is the one onActivityResult checks.
                SelImgVideoActivity.addKind1 = true;
                startActivityForResult(new Intent(this, SelImgVideoActivity.class), 1001);
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The empty tile reopens the picker rather than removing anything.
        if (TextUtils.isEmpty(showAdapter.getItem(position))) {
            SelImgVideoActivity.addKind1 = true;
            startActivityForResult(new Intent(this, SelImgVideoActivity.class), 1001);
        } else {
            // Before a real item is removed, an add tile is appended if none exists, so a full
            // list or a kind list regains a way to add. For example, nine paths become nine plus
            // the tile, then eight plus the tile after removal.
            if (isShowAdd()) {
                listShow.add(listShow.size(), "");
            }
            // Removal is by value, so with duplicate paths the first equal entry is removed, which
            // may not be the tapped one.
            listShow.remove(showAdapter.getItem(position));
            showAdapter.setList(listShow);
            if (isKind) {
                mDataBinding.numText.setText(R.string.kind1_text3_1);
            } else {
                // The count excludes the trailing tile, which the step above ensures is present.
                mDataBinding.numText.setText(getString(R.string.kind1_text1) + (listShow.size() - 1) + getString(R.string.kind1_text2));
            }
        }
    }
}
