/*
 * Adds a new record made of a title and a location text, or edits an existing one, and keeps both
 * in the JSON list stored under RECORD_KIND3. The caller picks the mode through the static isAdd
 * and, for editing, myBean. These must be set before the activity starts, because initData reads
 * them to clear or fill the two fields. On confirm both fields must be non-empty. saveRecord then
 * appends a bean, or updateRecord rewrites the matching stored entry, and either one closes the
 * screen after a 500 ms dialog.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.ActivityAddRecordKind3Binding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import yebei.fanyi.qwe.R;

public class AddRecordKind3Activity extends BaseAc<ActivityAddRecordKind3Binding> {

    /**
     * Shared static mode flag, read in initData and again on confirm. True means create; false
     * means edit myBean.
     */
    public static boolean isAdd;
    /**
     * Record to edit. It is read only when isAdd is false, and it must be non-null then.
     */
    public static MyRecordKind3Bean myBean;
    /**
     * Id of the record being edited, copied from myBean so updateRecord can find it in the stored
     * list. It stays empty in add mode.
     */
    private String selId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_add_record_kind3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.contentBox);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.compView.setOnClickListener(this);
    }

    private void saveRecord(String title, String content) {
        showDialog(getString(R.string.save_ing));
        List<MyRecordKind3Bean> list = new ArrayList<>();
        String nowTime = TimeUtils.getNowString();
        // Day of month and weekday are stored as separate fields, the weekday with 星期 shortened to
        // 周. They sit alongside the timestamp, a yyyy-M month key, the title, and the location
        // text.
        list.add(new MyRecordKind3Bean(nowTime, TimeUtils.getNowString(new SimpleDateFormat("yyyy-M")), TimeUtils.getNowString(new SimpleDateFormat("dd")), TimeUtils.getChineseWeek(nowTime).replace("星期", "周"), title, content));
        String dataJson = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (!TextUtils.isEmpty(dataJson)) {
            Type type = new TypeToken<List<MyRecordKind3Bean>>() {
            }.getType();
            List<MyRecordKind3Bean> dataList = GsonUtils.fromJson(dataJson, type);
            // A null or empty parse result is overwritten with just the new entry.
            if (dataList != null && dataList.size() > 0) {
                dataList.addAll(list);
                String newList = GsonUtils.toJson(dataList);
                SPUtil.putString(mContext, "RECORD_KIND3", newList);
            } else {
                String newList = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "RECORD_KIND3", newList);
            }
        } else {
            String newList = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "RECORD_KIND3", newList);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void updateRecord(String title, String content) {
        showDialog(getString(R.string.save_ing));
        String dataJson = SPUtil.getString(mContext, "RECORD_KIND3", "");
        // If nothing is stored, or the stored list is empty, nothing is written, and the screen
        // still closes after the delay.
        if (!TextUtils.isEmpty(dataJson)) {
            Type type = new TypeToken<List<MyRecordKind3Bean>>() {
            }.getType();
            List<MyRecordKind3Bean> dataList = GsonUtils.fromJson(dataJson, type);
            if (dataList != null && dataList.size() > 0) {
                for (MyRecordKind3Bean bean : dataList) {
                    // Every stored bean whose id equals selId is updated, not just the first, and
                    // its location field receives the second input.
                    if (bean.getId().equals(selId)) {
                        bean.title = title;
                        bean.location = content;
                    }
                }
                String newList = GsonUtils.toJson(dataList);
                SPUtil.putString(mContext, "RECORD_KIND3", newList);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    @Override
    public void initData() {
        // Add mode clears both fields. Edit mode first records the id, then shows the old values.
        if (isAdd) {
            mDataBinding.titleEdit.setText("");
            mDataBinding.locationEdit.setText("");
        } else {
            selId = myBean.getId();
            mDataBinding.titleEdit.setText(myBean.title);
            mDataBinding.locationEdit.setText(myBean.location);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddRecordKind3Comp:
                String title = mDataBinding.titleEdit.getText().toString();
                String content = mDataBinding.locationEdit.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(R.string.please_input_title);
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.please_input_location);
                    return;
                }
                // The mode set at launch decides between appending a new entry and rewriting a
                // stored one.
                if (isAdd) {
                    saveRecord(title, content);
                } else {
                    updateRecord(title, content);
                }
                break;
        }
    }

}
