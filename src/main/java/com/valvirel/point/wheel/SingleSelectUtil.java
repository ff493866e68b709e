/*
 * Shows bottom-anchored picker dialogs built on WheelView, with either one wheel or three wheels
 * of Dict items. The chosen item is reported as a SingleEvent posted on the default EventBus or
 * through a SingleSelectUtilInterface callback. One lazily created instance keeps all selection
 * state in fields: each show method stores the context and list, and an init method fills a wheel
 * adapter and writes the preselected label and value into those fields. Change listeners then
 * overwrite the fields as wheels move, and the confirm button reads them at click time. The time
 * variant also rebuilds the second wheel's hour list whenever the first wheel moves.
 */
package com.valvirel.point.wheel;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.tools.GeneralUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SingleSelectUtil {

    /**
     * Created on the first getInstance call and reused afterwards, so the fields below carry over
     * from one dialog to the next.
     */
    private static SingleSelectUtil singleSelectUtil;
    /**
     * Set by every show method and passed to each ArrayWheelAdapter by the init methods, so it
     * must be assigned before any init call.
     */
    private Context mContext;
    /**
     * The wheel of the most recent single-wheel dialog; each show call replaces it with the new
     * dialog's view.
     */
    private WheelView mViewContent;

    /**
     * Label of the current single-wheel selection, written by initData and the change listener and
     * read when confirm is clicked.
     */
    private String mLabel;
    private String mLabel2;
    /**
     * Has two roles: on entry it is the value to preselect, which initData matches against the
     * items, and afterwards it holds the value of the item under the wheel, which confirm reports.
     */
    private String mValue;
    /**
     * Values for wheels 2, 3 and 1 of the three-wheel dialogs, paired with mLabel1 to mLabel3;
     * they are set from presets or the init methods and updated by each wheel's listener.
     */
    private String mValue2;
    private String mValue3;
    private String mValue1;
    /**
     * Items of the latest single-wheel dialog. Listeners read this field when they fire, not a
     * copy taken at show time, so a wheel index always maps into the list most recently passed in.
     */
    private List<Dict> mDictList;


    /**
     * The three wheels of base_service_select_dialog, found by the ids content1 to content3.
     */
    private WheelView mViewContent2;
    private WheelView mViewContent3;
    private WheelView mViewContent1;

    /**
     * Labels for wheels 1 and 3; mLabel2 is declared above.
     */
    private String mLabel1;
    private String mLabel3;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private SingleSelectUtil() {}

    /**
     * Creates the shared instance on the first call and returns the same one on every later call.
     */
    public static  SingleSelectUtil getInstance(){
        if (singleSelectUtil == null){
            singleSelectUtil = new SingleSelectUtil();
        }
        return singleSelectUtil;
    }

    /**
     * Wraps each string as a Dict whose label and value are the same string. A null value makes
     * the first item preselected. When datas fails the check, no dialog is shown.
     */
    public void showDialog(Context context,List<String> datas){
        // Each string becomes both label and value, so the event posted on confirm carries the
        // same string twice.
        List<Dict> dictList =new ArrayList<>();
        if(GeneralUtils.isNotNullOrZeroSize(datas)){
            for (String item:datas) {
                dictList.add(new Dict(item,item));
            }
        }
        // Returning here avoids initData, which reads index 0 and so needs at least one item.
        if(dictList.isEmpty()){
            return;
        }
        // String.equals(null) is false for every item, so initData's index stays at 0.
        showDialog(context,dictList,null);
    }

    /**
     * Shows one wheel of Dict labels, preselects the item whose value equals value, and posts
     * SingleEvent(label, value) on confirm; cancel only dismisses. Example: items (A,"1"),
     * (B,"2"), (C,"3") with value "2" preselect B, so confirming without scrolling posts B and
     * "2".
     */
    public void showDialog(Context context, List<Dict> dictList, String value){
        // These assignments overwrite shared state, so a dialog still showing from an earlier call
        // now reads this list and these values.
        mContext = context;
        mDictList = dictList;
        mValue = value;
        // The window is full width, sized to its content, pinned to the bottom of the screen, and
        // uses the dialog_style animations.
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        // initData runs before the listener is added, so the preselection reaches no listener from
        // this call. That is why initData writes mLabel and mValue itself, letting confirm report
        // the preselected item when the wheel is never moved.
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The upper bound keeps an index past the end of the current list from being read.
                // The list is taken from the field at event time.
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the fields at click time, so the event holds the last item the listener
                // saw, or the preselection if the wheel never moved.
                EventBus.getDefault().post(new SingleEvent(mLabel,mValue));
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }


    /**
     * Same flow as the three-argument showDialog, but it stores tagStr in mStrTag and posts the
     * three-argument SingleEvent, so the event also carries the tag.
     */
    public void showDialog(Context context, List<Dict> dictList, String value,final String tagStr){
        mContext = context;
        mDictList = dictList;
        mValue = value;
        // mStrTag is shared as well, so a later tagged dialog changes the tag that this dialog
        // posts on confirm.
        mStrTag =tagStr;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SingleEvent(mLabel,mValue,mStrTag));
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }



    /**
     * Only the three-wheel methods store this. Their confirm handlers call the parameter of the
     * same name, which shadows this field.
     */
    private SingleSelectUtilInterface singleSelectUtilInterface;
    /**
     * Receives up to three label/value pairs on confirm; the single-wheel variant passes null for
     * the second and third pairs.
     */
    public interface SingleSelectUtilInterface{
         void confirm(String label1, String value1, String label2, String value2, String label3, String value3);
    }

    /**
     * Single-wheel picker that reports through the given callback instead of EventBus; it does not
     * store the callback in the field.
     */
    public void showDialog(Context context, List<Dict> dictList, String value, SingleSelectUtilInterface singleSelectUtilInterface){
        mContext = context;
        mDictList = dictList;
        mValue = value;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Only the first pair is filled; the other four arguments are null.
            singleSelectUtilInterface.confirm(mLabel,mValue,null,null,null,null);
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }
    /**
     * Does the same as the three-argument showDialog: one wheel of labels, preselected by value,
     * posting SingleEvent(label, value) on confirm.
     */
    public void showServiceDetailDialog(Context context, List<Dict> dictList, String value ){
        mContext = context;
        mDictList = dictList;
        mValue = value;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SingleEvent(mLabel,mValue));
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }

    /**
     * Tag attached to events posted by the tagged variants; it is read when confirm is clicked,
     * not when the dialog opens.
     */
    private String mStrTag;
    /**
     * Single-wheel picker that also sets the tv_titleInfo text to strTitle and posts SingleEvent
     * with the tag on confirm.
     */
    public void showDialogWithTitle(Context context, List<Dict> dictList, String value, String strTitle, final String tagStr){
        mContext = context;
        mDictList = dictList;
        mValue = value;
        mStrTag =tagStr;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        TextView tv_titleInfo = (TextView) singleSelectDialog.findViewById(R.id.tv_titleInfo);
        tv_titleInfo.setText(strTitle);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SingleEvent(mLabel,mValue,mStrTag));
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }

    /**
     * Behaves exactly as showDialogWithTitle, with the same layout, title text, preselection and
     * tagged event.
     */
    public void showDialogDouble(Context context, List<Dict> dictList, String value, String strTitle, final String tagStr){
        mContext = context;
        mDictList = dictList;
        mValue = value;
        mStrTag =tagStr;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.single_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent = (WheelView) singleSelectDialog.findViewById(R.id.content);
        initData(mViewContent, mDictList);
        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        TextView tv_titleInfo = (TextView) singleSelectDialog.findViewById(R.id.tv_titleInfo);
        tv_titleInfo.setText(strTitle);
        mViewContent.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(mDictList != null && newValue < mDictList.size()) {
                    Dict dict = mDictList.get(newValue);
                    mLabel = dict.getLabel();
                    mValue = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SingleEvent(mLabel,mValue,mStrTag));
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }

    /**
     * Three-wheel picker over base_service_select_dialog. Each wheel starts on its list's first
     * item, and confirm passes all three pairs to the callback. A null list leaves its wheel
     * unfilled and its fields as an earlier call left them.
     */
    public void showDialog(Context context, List<Dict> dictList1 ,  List<Dict> dictList2,  List<Dict> dictList3, SingleSelectUtilInterface singleSelectUtilInterface){
        mContext = context;
        // These presets come from each list's first item, because initData writes mLabel and
        // mValue rather than the numbered fields.
        if (dictList1 != null && dictList1.size() >0){
            mValue1 = dictList1.get(0).getValue();
            mLabel1 = dictList1.get(0).getLabel();
        }
        if (dictList2!= null&& dictList2.size() >0){
            mValue2 = dictList2.get(0).getValue();
            mLabel2 = dictList2.get(0).getLabel();
        }
        if (dictList3!= null &&dictList3.size() >0){
            mValue3 = dictList3.get(0).getValue();
            mLabel3 = dictList3.get(0).getLabel();
        }
        this.singleSelectUtilInterface = singleSelectUtilInterface;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.base_service_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent1 = (WheelView) singleSelectDialog.findViewById(R.id.content1);
        mViewContent2 = (WheelView) singleSelectDialog.findViewById(R.id.content2);
        mViewContent3 = (WheelView) singleSelectDialog.findViewById(R.id.content3);

        // Clearing mValue before each initData makes the match fail, so every wheel starts at
        // index 0, in line with the presets above. Afterwards mLabel and mValue hold the first
        // item of the last non-null list, not any earlier single-wheel value.
        mValue = null;
        initData(mViewContent1, dictList1);
        mValue = null;
        initData(mViewContent2, dictList2);
        mValue = null;
        initData(mViewContent3, dictList3);

        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        // These listeners capture the parameter lists, not mDictList, so each wheel indexes its
        // own list.
        mViewContent1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList1 != null && newValue < dictList1.size()) {
                    Dict dict = dictList1.get(newValue);
                    mLabel1 = dict.getLabel();
                    mValue1 = dict.getValue();
                }
            }
        });
        mViewContent2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList2 != null && newValue < dictList2.size()) {
                    Dict dict = dictList2.get(newValue);
                    mLabel2 = dict.getLabel();
                    mValue2 = dict.getValue();
                }
            }
        });
        mViewContent3.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList3 != null && newValue < dictList3.size()) {
                    Dict dict = dictList3.get(newValue);
                    mLabel3 = dict.getLabel();
                    mValue3 = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the callback passed to this call. Pairs whose wheel never moved carry the
                // presets from the first items.
                singleSelectUtilInterface.confirm(mLabel1,mValue1,mLabel2,mValue2,mLabel3,mValue3);
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }



    /**
     * Three-wheel picker in which value1 to value3 choose each wheel's starting item, falling back
     * to index 0 when not found. The first wheel's listener rebuilds dictList2 in place, so the
     * caller's list ends up holding the last hour list shown.
     */
    public void showTimeDialog(Context context, List<Dict> dictList1 ,final  List<Dict> dictList2, List<Dict> dictList3 ,String value1, String value2 ,String value3 ,SingleSelectUtilInterface singleSelectUtilInterface){
        mContext = context;
        // For each non-null list, initYear, initHour and initM below overwrite these presets with
        // the label and value of the matched item.
        mValue1 = value1;
        mLabel1 = value1;
        mValue2 = value2;
        mLabel2 = value2;
        mValue3 = value3;
        mLabel3 = value3;
        this.singleSelectUtilInterface = singleSelectUtilInterface;
        final  Dialog singleSelectDialog = new Dialog(context, R.style.image_select_dialog);
        singleSelectDialog.setContentView(R.layout.base_service_select_dialog);
        singleSelectDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        singleSelectDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleSelectDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        singleSelectDialog.getWindow().setWindowAnimations(R.style.dialog_style);
        singleSelectDialog.show();
        mViewContent1 = (WheelView) singleSelectDialog.findViewById(R.id.content1);
        mViewContent2 = (WheelView) singleSelectDialog.findViewById(R.id.content2);
        mViewContent3 = (WheelView) singleSelectDialog.findViewById(R.id.content3);

        // All three wheels show Dict values rather than labels, unlike the wheels filled by
        // initData.
        initYear(mViewContent1, dictList1,value1);
        initHour(mViewContent2, dictList2,value2);
        initM(mViewContent3, dictList3,value3);

        Button btnConfirm = (Button) singleSelectDialog.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) singleSelectDialog.findViewById(R.id.btn_cancel);
        mViewContent1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList1 != null && newValue < dictList1.size()) {
                    Dict dict = dictList1.get(newValue);
                    mLabel1 = dict.getLabel();
                    mValue1 = dict.getValue();
                }
                // Rebuild the hour list: for the date four hours from now, start at that hour
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Example: at 10:15 the calendar reads 14:15 the same day, so choosing today lists
                // hours 14 to 23. At 21:30 it reads 01:30 tomorrow, so choosing tomorrow lists 01
                // to 23 and choosing today lists all 24 hours.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR_OF_DAY, 4);
                String date = dateFormat.format(c.getTime());
                int hour = c.get(Calendar.HOUR_OF_DAY);
                // This clears the same list that the wheel-2 listener reads, so after the rebuild
                // its indexes map to the new hours.
                dictList2.clear();
                // mValue1 is compared as a yyyy-MM-dd string, so wheel 1's values must use that
                // format for the hour trimming to apply.
                if(mValue1.equals(date)){
                    for (int i = hour; i < 24 ; i++) {
                        // Hours below 10 get a leading zero, so labels and values are always two
                        // digits, such as 09.
                        if (i<10){
                            dictList2.add(new Dict("0"+i,"0"+i));
                        }else{
                            dictList2.add(new Dict(i+"",i+""));
                        }
                    }
                }else {
                    for (int i = 0; i < 24 ; i++) {
                        if (i<10){
                            dictList2.add(new Dict("0"+i,"0"+i));
                        }else{
                            dictList2.add(new Dict(i+"",i+""));
                        }
                    }
                }
                // hour is at most 23, so the list holds 1 to 24 items and index 0 exists. initHour
                // moves wheel 2 to that first hour and writes it to mLabel2 and mValue2, so
                // confirm reports it even if wheel 2 is not touched again. Wheel 3 keeps its
                // position.
                initHour(mViewContent2, dictList2,dictList2.get(0).getValue());
            }
        });
        mViewContent2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList2 != null && newValue < dictList2.size()) {
                    Dict dict = dictList2.get(newValue);
                    mLabel2 = dict.getLabel();
                    mValue2 = dict.getValue();
                }
            }
        });
        mViewContent3.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(dictList3 != null && newValue < dictList3.size()) {
                    Dict dict = dictList3.get(newValue);
                    mLabel3 = dict.getLabel();
                    mValue3 = dict.getValue();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectUtilInterface.confirm(mLabel1,mValue1,mLabel2,mValue2,mLabel3,mValue3);
                singleSelectDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleSelectDialog.dismiss();
            }
        });
    }
    /**
     * Fills the wheel with the values of dictList and positions it on the last item whose value
     * equals value, or on index 0 if none does. The chosen item becomes mLabel1 and mValue1. A
     * non-null list must hold at least one item for the final read.
     */
    private void initYear(WheelView wheelView, List<Dict> dictList,String value){
        if (dictList != null) {
            Time t = new Time();
            t.setToNow();
            String[] arrValues = new String[dictList.size()];
            int k =0;
            for(int i=0; i < dictList.size(); i++) {

                // A later match overwrites k, so when values repeat, the last matching item wins.
                arrValues[i] = dictList.get(i).getValue();
                if(dictList.get(i).getValue().equals(value)){
                    k =i;
                }
            }
            mLabel1 = dictList.get(k).getLabel();
            mValue1 = dictList.get(k).getValue();
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, arrValues);
            wheelView.setViewAdapter(adapter);
            wheelView.setVisibleItems(5);
            wheelView.setCurrentItem(k);
        }
    }
    /**
     * Same lookup as initYear but writes mLabel2 and mValue2; the hour-list rebuild calls it again
     * to reset wheel 2.
     */
    private void initHour(WheelView wheelView, List<Dict> dictList,String value){
        if (dictList != null) {
            Time t = new Time();
            t.setToNow();
            String[] arrValues = new String[dictList.size()];
            int k =0;
            for(int i=0; i < dictList.size(); i++) {
                arrValues[i] = dictList.get(i).getValue();
                if(dictList.get(i).getValue().equals(value)){
                    k =i;
                }
            }
            mLabel2 = dictList.get(k).getLabel();
            mValue2 = dictList.get(k).getValue();
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, arrValues);
            wheelView.setViewAdapter(adapter);
            wheelView.setVisibleItems(5);
            wheelView.setCurrentItem(k);
        }
    }
    /**
     * Same lookup as initYear for the third wheel, writing mLabel3 and mValue3.
     */
    private void initM(WheelView wheelView, List<Dict> dictList,String value){
        if (dictList != null) {
            String[] arrValues = new String[dictList.size()];
            int k =0;
            for(int i=0; i < dictList.size(); i++) {

                arrValues[i] = dictList.get(i).getValue();
                if(dictList.get(i).getValue().equals(value)){
                    k =i;
                }
            }
            mLabel3 = dictList.get(k).getLabel();
            mValue3 = dictList.get(k).getValue();
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, arrValues);
            wheelView.setViewAdapter(adapter);
            wheelView.setVisibleItems(5);
            wheelView.setCurrentItem(k);
        }
    }
    /**
     * Fills the wheel with labels and positions it on the last item whose value equals mValue,
     * falling back to index 0, then rewrites mLabel and mValue from that item. Example: values
     * "1", "2", "3" with mValue "9" position the wheel at 0 and set mValue to "1".
     */
    private void initData(WheelView wheelView, List<Dict> dictList){
        if (dictList != null) {
            String[] arrValues = new String[dictList.size()];
            int k =0;
            for(int i=0; i < dictList.size(); i++) {

                arrValues[i] = dictList.get(i).getLabel();
                if(dictList.get(i).getValue().equals(mValue)){
                    k =i;
                }
            }
            mLabel = dictList.get(k).getLabel();
            mValue = dictList.get(k).getValue();
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, arrValues);
            // Only this initializer sets the adapter's current item index to -1; the time wheels
            // leave it unset.
            adapter.setCurrentItemIndex(-1);
            wheelView.setViewAdapter(adapter);
            wheelView.setVisibleItems(5);
            wheelView.setCurrentItem(k);
        }
    }




}
