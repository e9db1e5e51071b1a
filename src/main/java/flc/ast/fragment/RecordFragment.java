/*
 * Shows saved records of three kinds for one chosen month, and lets the user add, share, edit or
 * delete them. Each kind is a JSON list in shared preferences under RECORD_KIND1, RECORD_KIND2 or
 * RECORD_KIND3. initView builds the three lists and four reusable dialogs, and initData sets
 * nowDate from the clock. onResume, the kind buttons and the month dialog all call getData, which
 * loads the current kind and keeps only items whose field a equals nowDate. A tap on a row's edit
 * icon stores selId plus either share paths or the bean to edit, and the delete dialog rewrites
 * the stored list for the current kind.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AddRecordKind1Activity;
import flc.ast.activity.AddRecordKind3Activity;
import flc.ast.activity.SelImgVideoActivity;
import flc.ast.adapter.RecordKind1Adapter;
import flc.ast.adapter.RecordKind2Adapter;
import flc.ast.adapter.RecordKind3Adapter;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.bean.MyRecordKind2Bean;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

import yebei.fanyi.qwe.R;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * Selects which stored list getData loads and which delete method the confirmation runs; only
     * 1, 2 and 3 map to a branch, and it starts at 1.
     */
    private int kind = 1;
    /**
     * Held in the "yyyy-M" form, so the month has no zero padding. The record filters compare it
     * with each item's field a by exact string equality, and while it stays empty onResume loads
     * nothing.
     */
    private String nowDate = "";
    /**
     * Each dialog is created once in initView and then only shown and dismissed from
     * onClickCallback, so their views and listeners live as long as the fragment.
     */
    private Dialog mySelTimeDialog;
    private Dialog myAddRecordDialog;
    private Dialog myEditDialog;
    private Dialog myDeleteDialog;
    /**
     * wheelView1 lists years and wheelView2 lists months; setTime reads only their selected
     * indexes, never the label text.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private RecordKind1Adapter kind1Adapter;
    private RecordKind2Adapter kind2Adapter;
    private RecordKind3Adapter kind3Adapter;
    /**
     * Id of the record whose edit icon was tapped last. The delete confirmation removes entries
     * whose getId() equals it.
     */
    private String selId = "";

    /**
     * Middle button of the edit dialog. It acts as share for kinds 1 and 2 and as edit for kind 3;
     * onItemClickCallback swaps its icon, and isEdit picks the action.
     */
    private ImageView dialogShare;
    /**
     * File paths of the kind 1 or kind 2 row tapped last. A tap on a row of those kinds clears and
     * refills it, and a kind 3 tap leaves it as it was.
     */
    private List<String> listShare = new ArrayList<>();
    /**
     * True after a kind 3 row tap and false after a kind 1 or 2 tap; it decides whether
     * ivDialogEditShare opens the editor or shares files.
     */
    private boolean isEdit = false;
    /**
     * The kind 3 bean handed to AddRecordKind3Activity through its static myBean field when the
     * edit action is chosen.
     */
    private MyRecordKind3Bean editBean = null;

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Every clickable view in this fragment and in its dialogs passes this, so all taps arrive
        // in onClickCallback and are told apart by view id.
        mDataBinding.ivRecordCalendar.setOnClickListener(this);
        mDataBinding.ivRecordKind1.setOnClickListener(this);
        mDataBinding.ivRecordKind2.setOnClickListener(this);
        mDataBinding.ivRecordKind3.setOnClickListener(this);
        mDataBinding.ivRecordAdd.setOnClickListener(this);
        // The three lists are wired the same way: vertical layout, their own adapter, and only the
        // edit icon registered as a child click. onItemClickCallback ignores any view other than
        // that icon.
        mDataBinding.rvRecordKind1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        kind1Adapter = new RecordKind1Adapter();
        mDataBinding.rvRecordKind1.setAdapter(kind1Adapter);
        kind1Adapter.addChildClickViewIds(R.id.ivRecordKind1ItemEdit);
        kind1Adapter.setOnItemClickListener(this);
        kind1Adapter.setOnItemChildClickListener(this);

        mDataBinding.rvRecordKind2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        kind2Adapter = new RecordKind2Adapter();
        mDataBinding.rvRecordKind2.setAdapter(kind2Adapter);
        kind2Adapter.addChildClickViewIds(R.id.ivRecordKind2ItemEdit);
        kind2Adapter.setOnItemClickListener(this);
        kind2Adapter.setOnItemChildClickListener(this);

        mDataBinding.rvRecordKind3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        kind3Adapter = new RecordKind3Adapter();
        mDataBinding.rvRecordKind3.setAdapter(kind3Adapter);
        kind3Adapter.addChildClickViewIds(R.id.ivRecordKind3ItemEdit);
        kind3Adapter.setOnItemClickListener(this);
        kind3Adapter.setOnItemChildClickListener(this);

        // Dialogs are built here before any tap can reach onClickCallback, which dereferences
        // them. These calls also assign wheelView1, wheelView2 and dialogShare.
        selTimeDialog();
        addRecordDialog();
        editDialog();
        deleteDialog();
    }

    @Override
    public void initData() {
        // Derives nowDate and the calendar icon from the current clock. In the ninth month the "M"
        // pattern yields "9", which parses to 9 and selects rl_9.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M");
        nowDate = TimeUtils.getNowString(simpleDateFormat);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("M");
        String month = TimeUtils.getNowString(simpleDateFormat2);
        int moonNumber = Integer.parseInt(month);
        mDataBinding.ivRecordCalendar.setImageResource(getMoonImg(moonNumber));
    }

    private void addRecordDialog() {
        // Bottom sheet offering the three kinds of new record plus a close area; opening it hides
        // the add button.
        myAddRecordDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_record, null);
        myAddRecordDialog.setContentView(inflate);
        myAddRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
            }
        });
        Window window = myAddRecordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The bottom sheet spans the full screen width.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        ImageView ivDialogAddRecordKind1 = inflate.findViewById(R.id.ivDialogAddRecordKind1);
        ImageView ivDialogAddRecordKind2 = inflate.findViewById(R.id.ivDialogAddRecordKind2);
        ImageView ivDialogAddRecordKind3 = inflate.findViewById(R.id.ivDialogAddRecordKind3);
        StkRelativeLayout llDialogAddRecordClose = inflate.findViewById(R.id.llDialogAddRecordClose);
        ivDialogAddRecordKind1.setOnClickListener(this);
        ivDialogAddRecordKind2.setOnClickListener(this);
        ivDialogAddRecordKind3.setOnClickListener(this);
        llDialogAddRecordClose.setOnClickListener(this);
    }

    private void editDialog() {
        // Centred dialog with cancel, share or edit, and delete buttons. dialogShare is kept in a
        // field because its icon and meaning change with the row tapped.
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(inflate);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogEditCancel = inflate.findViewById(R.id.ivDialogEditCancel);
        dialogShare = inflate.findViewById(R.id.ivDialogEditShare);
        ImageView ivDialogEditDelete = inflate.findViewById(R.id.ivDialogEditDelete);
        ivDialogEditCancel.setOnClickListener(this);
        dialogShare.setOnClickListener(this);
        ivDialogEditDelete.setOnClickListener(this);
    }

    private void deleteDialog() {
        // Confirmation dialog. Close and cancel only dismiss it, and the right button starts the
        // deletion for the current kind.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogDeleteClose = inflate.findViewById(R.id.ivDialogDeleteClose);
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteClose.setOnClickListener(this);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    private void selTimeDialog() {
        // Month picker made of a year wheel and a month wheel; its confirm button passes both
        // positions to setTime.
        mySelTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_time, null);
        mySelTimeDialog.setContentView(inflate);
        Window window = mySelTimeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogSelTimeCancel = inflate.findViewById(R.id.ivDialogSelTimeCancel);
        ImageView ivDialogSelTimeRight = inflate.findViewById(R.id.ivDialogSelTimeRight);
        wheelView1 = inflate.findViewById(R.id.wheel_view1);
        wheelView2 = inflate.findViewById(R.id.wheel_view2);
        ivDialogSelTimeCancel.setOnClickListener(this);
        ivDialogSelTimeRight.setOnClickListener(this);

        // Both wheels share the same styling, show three items at a time and are not cyclic, so
        // scrolling stops at the first and last entries.
        wheelView1.setDividerColor(Color.parseColor("#00000000"));
        wheelView1.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView1.setTextColorOut(Color.parseColor("#FFAD49"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(3);
        wheelView1.setCyclic(false);

        wheelView2.setDividerColor(Color.parseColor("#00000000"));
        wheelView2.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView2.setTextColorOut(Color.parseColor("#FFAD49"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        // The month wheel opens on its first entry, whatever month initData found.
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(3);
        wheelView2.setCyclic(false);

        //year
        List<String> listYear = new ArrayList<>();
        // 61 labels, where index i shows year 1980 + i followed by the year_text suffix. setTime
        // reverses this by adding 1980 to the index, so the two must change together.
        for (int i = 0; i < 61; i++) {
            listYear.add(i + 1980 + getString(R.string.year_text));
        }
        //moon
        List<String> listMoon = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Labels are zero-padded for display: index 0 shows "01" and index 11 shows "12", each
            // with the moon_text suffix. setTime uses index + 1 without padding, so nowDate stays
            // in "yyyy-M" form.
            listMoon.add(i + 1 < 10 ? "0" + (i + 1) + getString(R.string.moon_text) : (i + 1) + getString(R.string.moon_text));
        }

        // Raw ArrayWheelAdapter instances over the label lists; the wheel positions match the list
        // indexes.
        ArrayWheelAdapter listAdapter = new ArrayWheelAdapter(listYear);
        wheelView1.setAdapter(listAdapter);
        ArrayWheelAdapter listAdapter1 = new ArrayWheelAdapter(listMoon);
        wheelView2.setAdapter(listAdapter1);
    }

    @Override
    public void onClickCallback(View view) {
        // Single dispatcher for the main page and all four dialogs, keyed by view id.
        switch (view.getId()) {
            case R.id.ivRecordKind1:
                // clearView resets all three kind icons and hides every list. The tapped kind's
                // icon is then highlighted, kind is set, and getData shows that kind's list or the
                // empty view.
                clearView();
                mDataBinding.ivRecordKind1.setImageResource(R.drawable.bt_cwrj);
                kind = 1;
                getData();
                break;
            case R.id.ivRecordKind2:
                clearView();
                mDataBinding.ivRecordKind2.setImageResource(R.drawable.bt_cwxc);
                kind = 2;
                getData();
                break;
            case R.id.ivRecordKind3:
                clearView();
                mDataBinding.ivRecordKind3.setImageResource(R.drawable.bt_cwjl);
                kind = 3;
                getData();
                break;
            case R.id.ivDialogSelTimeCancel:
                mySelTimeDialog.dismiss();
                break;
            case R.id.ivDialogSelTimeRight:
                // Dismisses first, then setTime reads the wheel positions and reloads for the new
                // month.
                mySelTimeDialog.dismiss();
                setTime();
                break;
            case R.id.ivDialogAddRecordKind1:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                // The add button was hidden when the add dialog opened. Every exit path from that
                // dialog, Back and a tap outside included, makes it visible again.
                startActivity(AddRecordKind1Activity.class);
                break;
            case R.id.ivDialogAddRecordKind2:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                // Static fields are the only values handed to the started screens here, so they
                // are written before startActivity; for the second kind the flag is false.
                SelImgVideoActivity.addKind1 = false;
                startActivity(SelImgVideoActivity.class);
                break;
            case R.id.ivDialogAddRecordKind3:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                // isAdd true with a null bean marks a new kind 3 record, unlike the edit path
                // below, which sets isAdd false and passes editBean.
                AddRecordKind3Activity.isAdd = true;
                AddRecordKind3Activity.myBean = null;
                startActivity(AddRecordKind3Activity.class);
                break;
            case R.id.ivDialogEditCancel:
                myEditDialog.dismiss();
                break;
            case R.id.ivDialogDeleteClose:
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivRecordAdd:
                // Hidden while the bottom sheet is up; each way of leaving the sheet shows it
                // again.
                mDataBinding.ivRecordAdd.setVisibility(View.GONE);
                myAddRecordDialog.show();
                break;
            case R.id.llDialogAddRecordClose:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.ivRecordCalendar:
                mySelTimeDialog.show();
                break;
            case R.id.ivDialogEditShare:
                myEditDialog.dismiss();
                // isEdit was set by the last row tap. Kind 3 opens the editor with the stored
                // bean, and kinds 1 and 2 share the paths collected in listShare.
                if (isEdit) {
                    AddRecordKind3Activity.isAdd = false;
                    AddRecordKind3Activity.myBean = editBean;
                    startActivity(AddRecordKind3Activity.class);
                } else {
                    shareFile();
                }
                break;
            case R.id.ivDialogEditDelete:
                // selId was set by the row tap that opened the edit dialog, and the confirmation
                // still uses it.
                myEditDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                // A progress dialog with the delete_ing text stays up until the delete method's
                // delayed runnable calls dismissDialog.
                showDialog(getString(R.string.delete_ing));
                switch (kind) {
                    case 1:
                        deleteKind1Record();
                        break;
                    case 2:
                        deleteKind2Record();
                        break;
                    case 3:
                        deleteKind3Record();
                        break;
                }
                break;
        }
    }

    private void deleteKind1Record() {
        // Reads the whole stored kind 1 list, drops entries whose id equals selId and writes the
        // list back under the same key.
        String kind1Record = SPUtil.getString(mContext, "RECORD_KIND1", "");
        if (TextUtils.isEmpty(kind1Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind1Bean>>() {
        }.getType();
        List<MyRecordKind1Bean> myRecordKind1Beans = GsonUtils.fromJson(kind1Record, type);
        if (myRecordKind1Beans != null && myRecordKind1Beans.size() > 0) {
            for (int i = 0; i < myRecordKind1Beans.size(); i++) {
                if (myRecordKind1Beans.get(i).getId().equals(selId)) {
                    myRecordKind1Beans.remove(i);
                }
            }
            // The full list is serialised again, records of every month included, and replaces the
            // stored string.
            String m = GsonUtils.toJson(myRecordKind1Beans);
            SPUtil.putString(mContext, "RECORD_KIND1", m);
        }
        // The no-argument Handler posts to this thread's looper, the main thread since this runs
        // from a click. After 500 ms it closes the progress dialog and reloads the visible list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    private void deleteKind2Record() {
        // Same steps as deleteKind1Record, applied to the RECORD_KIND2 list.
        String kind2Record = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (TextUtils.isEmpty(kind2Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind2Bean>>() {
        }.getType();
        List<MyRecordKind2Bean> myRecordKind2Beans = GsonUtils.fromJson(kind2Record, type);
        if (myRecordKind2Beans != null && myRecordKind2Beans.size() > 0) {
            for (int i = 0; i < myRecordKind2Beans.size(); i++) {
                if (myRecordKind2Beans.get(i).getId().equals(selId)) {
                    myRecordKind2Beans.remove(i);
                }
            }
            String m = GsonUtils.toJson(myRecordKind2Beans);
            SPUtil.putString(mContext, "RECORD_KIND2", m);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    private void deleteKind3Record() {
        // Same steps as deleteKind1Record, applied to the RECORD_KIND3 list.
        String kind3Record = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (TextUtils.isEmpty(kind3Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind3Bean>>() {
        }.getType();
        List<MyRecordKind3Bean> myRecordKind3Beans = GsonUtils.fromJson(kind3Record, type);
        if (myRecordKind3Beans != null && myRecordKind3Beans.size() > 0) {
            for (int i = 0; i < myRecordKind3Beans.size(); i++) {
                if (myRecordKind3Beans.get(i).getId().equals(selId)) {
                    myRecordKind3Beans.remove(i);
                }
            }
            String m = GsonUtils.toJson(myRecordKind3Beans);
            SPUtil.putString(mContext, "RECORD_KIND3", m);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    private void setTime() {
        // Turns wheel positions into a month. Month index 8 gives month 9, so the icon becomes
        // rl_9 and nowDate ends in "-9"; the year is index + 1980.
        int year = wheelView1.getCurrentItem();
        int moon = wheelView2.getCurrentItem();
        mDataBinding.ivRecordCalendar.setImageResource(getMoonImg(moon + 1));
        nowDate = year + 1980 + "-" + (moon + 1);
        getData();
    }

    /**
     * Maps months 1 to 12 onto the drawables rl_1 to rl_12. Any other value, such as 0 or 13,
     * falls back to rl_1.
     */
    private int getMoonImg(int m) {
        int moonImg;
        switch (m) {
            case 1:
                moonImg = R.drawable.rl_1;
                break;
            case 2:
                moonImg = R.drawable.rl_2;
                break;
            case 3:
                moonImg = R.drawable.rl_3;
                break;
            case 4:
                moonImg = R.drawable.rl_4;
                break;
            case 5:
                moonImg = R.drawable.rl_5;
                break;
            case 6:
                moonImg = R.drawable.rl_6;
                break;
            case 7:
                moonImg = R.drawable.rl_7;
                break;
            case 8:
                moonImg = R.drawable.rl_8;
                break;
            case 9:
                moonImg = R.drawable.rl_9;
                break;
            case 10:
                moonImg = R.drawable.rl_10;
                break;
            case 11:
                moonImg = R.drawable.rl_11;
                break;
            case 12:
                moonImg = R.drawable.rl_12;
                break;
            default:
                moonImg = R.drawable.rl_1;
                break;
        }
        return moonImg;
    }

    private void clearView() {
        // All three icons switch to their unselected drawables. Kind 2 is hidden through its
        // container rlRecordKind2, not its list view, and tvRecordEmpty is left for getData to
        // set.
        mDataBinding.ivRecordKind1.setImageResource(R.drawable.bt_cwrj2);
        mDataBinding.ivRecordKind2.setImageResource(R.drawable.bt_cwxc2);
        mDataBinding.ivRecordKind3.setImageResource(R.drawable.bt_cwjl2);
        mDataBinding.rvRecordKind1.setVisibility(View.GONE);
        mDataBinding.rlRecordKind2.setVisibility(View.GONE);
        mDataBinding.rvRecordKind3.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter reference tells which list was tapped. Kinds 1 and 2 prepare a share and
        // show the share icon, and kind 3 prepares an edit and shows the edit icon.
        if (adapter == kind1Adapter) {
            if (view.getId() == R.id.ivRecordKind1ItemEdit) {
                // Cleared first so only the tapped row's paths are shared. Kind 1 reads pathList
                // and kind 2 reads list.
                listShare.clear();
                selId = kind1Adapter.getItem(position).getId();
                listShare.addAll(kind1Adapter.getItem(position).pathList);
                isEdit = false;
                dialogShare.setImageResource(R.drawable.an_fx);
                myEditDialog.show();
            }
        } else if (adapter == kind2Adapter) {
            if (view.getId() == R.id.ivRecordKind2ItemEdit) {
                listShare.clear();
                selId = kind2Adapter.getItem(position).getId();
                listShare.addAll(kind2Adapter.getItem(position).list);
                isEdit = false;
                dialogShare.setImageResource(R.drawable.an_fx);
                myEditDialog.show();
            }
        } else if (adapter == kind3Adapter) {
            if (view.getId() == R.id.ivRecordKind3ItemEdit) {
                // listShare is not touched here, but isEdit = true sends the middle button to the
                // editor rather than shareFile.
                selId = kind3Adapter.getItem(position).getId();
                editBean = kind3Adapter.getItem(position);
                isEdit = true;
                dialogShare.setImageResource(R.drawable.an_bj);
                myEditDialog.show();
            }
        }
    }

    private void getData() {
        // Dispatches on kind; a value outside 1 to 3 loads nothing and leaves the views as they
        // are.
        switch (kind) {
            case 1:
                getKind1Record();
                break;
            case 2:
                getKind2Record();
                break;
            case 3:
                getKind3Record();
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes to the stored lists made while another screen was in
        // front show up here.
        super.onResume();
        if (TextUtils.isEmpty(nowDate)) {
            return;
        }
        getData();
    }

    private void getKind1Record() {
        // Starts from "list hidden, empty view shown". It switches only if at least one stored
        // record matches nowDate. An empty key, unparsable data or no match leaves this state.
        mDataBinding.rvRecordKind1.setVisibility(View.GONE);
        mDataBinding.tvRecordEmpty.setVisibility(View.VISIBLE);
        String kind1Record = SPUtil.getString(mContext, "RECORD_KIND1", "");
        if (TextUtils.isEmpty(kind1Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind1Bean>>() {
        }.getType();
        List<MyRecordKind1Bean> myRecordKind1Beans = GsonUtils.fromJson(kind1Record, type);
        if (myRecordKind1Beans != null && myRecordKind1Beans.size() > 0) {
            List<MyRecordKind1Bean> list = new ArrayList<>();
            for (MyRecordKind1Bean item : myRecordKind1Beans) {
                // Exact string match: a value "…-9" matches, but "…-09" would not.
                if (item.a.equals(nowDate)) {
                    list.add(item);
                }
            }
            if (list.size() > 0) {
                // setList replaces the adapter contents only when something matched. With no match
                // the adapter keeps its old items, but the list stays hidden behind the empty
                // view.
                kind1Adapter.setList(list);
                mDataBinding.rvRecordKind1.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordEmpty.setVisibility(View.GONE);
            }
        }
    }

    private void getKind2Record() {
        // Same pattern as getKind1Record, except the kind 2 list is shown and hidden through its
        // container rlRecordKind2.
        mDataBinding.rlRecordKind2.setVisibility(View.GONE);
        mDataBinding.tvRecordEmpty.setVisibility(View.VISIBLE);
        String kind2Record = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (TextUtils.isEmpty(kind2Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind2Bean>>() {
        }.getType();
        List<MyRecordKind2Bean> myRecordKind2Beans = GsonUtils.fromJson(kind2Record, type);
        if (myRecordKind2Beans != null && myRecordKind2Beans.size() > 0) {
            List<MyRecordKind2Bean> list = new ArrayList<>();
            for (MyRecordKind2Bean item : myRecordKind2Beans) {
                if (item.a.equals(nowDate)) {
                    list.add(item);
                }
            }
            if (list.size() > 0) {
                kind2Adapter.setList(list);
                mDataBinding.rlRecordKind2.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordEmpty.setVisibility(View.GONE);
            }
        }
    }

    private void getKind3Record() {
        // Same pattern as getKind1Record for the RECORD_KIND3 list and rvRecordKind3.
        mDataBinding.rvRecordKind3.setVisibility(View.GONE);
        mDataBinding.tvRecordEmpty.setVisibility(View.VISIBLE);
        String kind3Record = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (TextUtils.isEmpty(kind3Record)) {
            return;
        }
        Type type = new TypeToken<List<MyRecordKind3Bean>>() {
        }.getType();
        List<MyRecordKind3Bean> myRecordKind3Beans = GsonUtils.fromJson(kind3Record, type);
        if (myRecordKind3Beans != null && myRecordKind3Beans.size() > 0) {
            List<MyRecordKind3Bean> list = new ArrayList<>();
            for (MyRecordKind3Bean item : myRecordKind3Beans) {
                if (item.a.equals(nowDate)) {
                    list.add(item);
                }
            }
            if (list.size() > 0) {
                kind3Adapter.setList(list);
                mDataBinding.rvRecordKind3.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void shareFile() {
        // With no collected paths, for example a row with no files, only a toast is shown.
        if (listShare.size() == 0) {
            ToastUtils.showShort(R.string.please_sel_share_file);
            return;
        }
        Intent intentShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intentShare.setType("*/*");
        ArrayList<Uri> uris = new ArrayList<>();
        for (String filepath : listShare) {
            File file = new File(filepath);
            // Each path becomes a content URI through FileProvider with the authority package name
            // + ".provider". getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            uris.add(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file));
        }
        intentShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The chooser lets the user pick the receiving app; "Share files" is its title.
        startActivity(Intent.createChooser(intentShare, "Share files"));
    }
}
