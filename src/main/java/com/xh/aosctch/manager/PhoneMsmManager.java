/*
 * Lets the user call or text a student's phone numbers through popups and a dialog, all built
 * against the single Activity passed in. showPhoneMsmDialog offers a call button and a text button
 * for one number. showChoosePhoneDialog lists the student's own, mother, father and other numbers
 * as tap-to-call entries. dynamicAddContactList builds one row per valid mobile number, with the
 * preferred number first, using addPhones and dynamicAddContactListAddSubView. Every dial goes
 * through callPhone, which checks for a SIM, and every text goes through sendMSM. A missing number
 * or a failed attempt shows a no-button dialog through DialogUtil. Students are looked up by id
 * from the StudentManager singleton.
 */
package com.xh.aosctch.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.LinkedList;

public class PhoneMsmManager {

    /**
     * Used for every inflation, resource lookup, dialog and popup in this class; it is fixed at
     * construction.
     */
    private Activity activity;

    public PhoneMsmManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 发送短信
     *
     * @param phone 电话号码
     */
    private void sendMSM(String phone) {
        // A null or empty number only shows a message. Otherwise Utils.sendMSM receives the number
        // and the fixed string 短信, and a false return shows a dialog asking the user to check SMS
        // ability or permission.
        if (TextUtils.isEmpty(phone)) {
            DialogUtil.showNoBtnDialog(activity, "无号码，不可发送消息！");
        } else {
            boolean flag = Utils.sendMSM(activity, phone, "短信");
            if (!flag) {
                DialogUtil.showNoBtnDialog(activity, "不可发送短信,请检查本机器是否具备发消息功能或者是否开启发送消息权限！");
            }
        }
    }

    /**
     * 发送短信
     */
    private void sendMSM(ArrayList<Integer> studentList) {
        // Each id is resolved through StudentManager, and its own, father, mother and other
        // numbers are appended in that order, skipping empty ones. Example: student A with own 111
        // and father 222, plus student B with only other 333, gives 111;222;333.
        if (studentList.size() == 0) {
            DialogUtil.showNoBtnDialog(activity, "请至少选择一个学生！");
        } else {
            StringBuilder phoneList = new StringBuilder();
            for (Integer us_id : studentList) {
                TStudentEntity student = StudentManager.getInstance().getStudent(us_id);
                buildPhoneString(phoneList, student.getSt_phone());
                buildPhoneString(phoneList, student.getSt_fa_number());
                buildPhoneString(phoneList, student.getSt_mun_number());
                buildPhoneString(phoneList, student.getSt_other_number());
            }
            // The builder stays empty only when no selected student had any number.
            if (TextUtils.isEmpty(phoneList.toString())) {
                DialogUtil.showNoBtnDialog(activity, "无号码，不可发送消息！");
            } else {
                boolean flag = Utils.sendMSM(activity, phoneList.toString(), "短信");
                if (!flag) {
                    DialogUtil.showNoBtnDialog(activity, "不可发送短信,请检查本机器是否具备发消息功能或者是否开启发送消息权限！");
                }
            }
        }
    }

    /**
     * Appends a non-empty number, adding a semicolon first only if the builder already holds
     * something. The list therefore never starts with a separator, and empty numbers leave no
     * gaps: "", "123", "", "456" gives "123;456".
     */
    private void buildPhoneString(StringBuilder phoneList, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phoneList.length() == 0) {
                phoneList.append(phone);
            } else {
                phoneList.append(";").append(phone);
            }
        }
    }

    /**
     * Reads the number to dial from the clicked view's tag, which showChoosePhoneDialog sets on
     * each visible entry. callPhone repeats the same SIM check.
     */
    private View.OnClickListener onPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = v.getTag().toString();
            boolean hasSimCard = Utils.hasSimCard();
            if (!hasSimCard) {
                CustomToastUtil.showInfoToast("请检查sim卡状态!");
            } else {
                callPhone(phone);
            }
        }
    };

    public void showChoosePhoneDialog(PopupWindow popWindow, int us_id, View dockView) {
        TStudentEntity student = StudentManager.getInstance().getStudent(us_id);
        boolean isExistSelfPhone = !TextUtils.isEmpty(student.getSt_phone());
        boolean isExistMumPhone = !TextUtils.isEmpty(student.getSt_mun_number());
        boolean isExistFaPhone = !TextUtils.isEmpty(student.getSt_fa_number());
        boolean isExistOtherPhone = !TextUtils.isEmpty(student.getSt_other_number());
        // Counts the non-empty numbers; for example, own and mother present gives 2. With 0, only
        // a message is shown and no popup is created.
        int sum = (isExistSelfPhone == true ? 1 : 0) + (isExistMumPhone == true ? 1 : 0) + (isExistFaPhone == true ? 1 : 0) + (isExistOtherPhone == true ? 1 : 0);
        if (sum == 0) {
            DialogUtil.showNoBtnDialog(activity, "无号码，不可拨打！");
        } else {
            LinearLayout layout = (LinearLayout) View.inflate(activity, R.layout.dialog_choose_phone, null);
            PhoneViewHolder viewHolder = new PhoneViewHolder(layout);
            // Each present number gets its label, its number as the tag that onPhoneClickListener
            // reads, and that listener. Each missing one hides its entry and the divider paired
            // with it: own with line3, mother with line2, father with line1.
            if (isExistSelfPhone) {
                // Unlike the other entries, this label shows only the student's name, without the
                // number.
                viewHolder.dialogPhoneSelf.setText(student.getSt_name());
                viewHolder.dialogPhoneSelf.setTag(student.getSt_phone());
                viewHolder.dialogPhoneSelf.setOnClickListener(onPhoneClickListener);
            } else {
                viewHolder.dialogPhoneSelf.setVisibility(View.GONE);
                viewHolder.dialogPhoneLine3.setVisibility(View.GONE);
            }
            if (isExistMumPhone) {
                // The label joins the name, a relation word and, on a second line, the number.
                viewHolder.dialogPhoneMum.setText(student.getSt_name() + "母亲\n" + student.getSt_mun_number());
                viewHolder.dialogPhoneMum.setTag(student.getSt_mun_number());
                viewHolder.dialogPhoneMum.setOnClickListener(onPhoneClickListener);
            } else {
                viewHolder.dialogPhoneMum.setVisibility(View.GONE);
                viewHolder.dialogPhoneLine2.setVisibility(View.GONE);
            }
            if (isExistFaPhone) {
                viewHolder.dialogPhoneFa.setText(student.getSt_name() + "父亲\n" + student.getSt_fa_number());
                viewHolder.dialogPhoneFa.setTag(student.getSt_fa_number());
                viewHolder.dialogPhoneFa.setOnClickListener(onPhoneClickListener);
            } else {
                viewHolder.dialogPhoneFa.setVisibility(View.GONE);
                viewHolder.dialogPhoneLine1.setVisibility(View.GONE);
            }

            if (isExistOtherPhone) {
                // Only this entry is explicitly set to VISIBLE when its number is present.
                viewHolder.dialogPhoneOther.setVisibility(View.VISIBLE);
                viewHolder.dialogPhoneOther.setText(student.getSt_name() + "其他\n" + student.getSt_other_number());
                viewHolder.dialogPhoneOther.setTag(student.getSt_other_number());
                viewHolder.dialogPhoneOther.setOnClickListener(onPhoneClickListener);
            } else {
                viewHolder.dialogPhoneOther.setVisibility(View.GONE);
            }
            // The popup fills the window and takes focus, and the transparent background drawable
            // lets the activity show around the inflated content.
            PopupWindow phonePopWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            phonePopWindow.setOutsideTouchable(true);
            phonePopWindow.setTouchable(true);
            phonePopWindow.setFocusable(true);
            PaintDrawable paintDrawable = new PaintDrawable(Color.TRANSPARENT);
            phonePopWindow.setBackgroundDrawable(paintDrawable);
            phonePopWindow.update();
            // Placed at offset 0,0 with no gravity; dockView only supplies the window to attach
            // to.
            phonePopWindow.showAtLocation(dockView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * 显示拨打短信对话框
     */
    public PopupWindow showPhoneMsmDialog(final String phone, View dockView) {
        // Returns null after showing a message when the number is empty, so callers must check the
        // result. Otherwise it returns the popup, which is already shown.
        PopupWindow popWindow = null;
        if (TextUtils.isEmpty(phone)) {
            DialogUtil.showNoBtnDialog(activity, "无号码，不可拨打！");
        } else {
            LinearLayout layout = (LinearLayout) View.inflate(activity, R.layout.dialog_show_phone_msm, null);
            popWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            // Both buttons capture the same phone: texting goes through sendMSM, and calling goes
            // through callPhone with its SIM check.
            ImageButton msmIbtn = (ImageButton) ButterKnife.findById(layout, R.id.student_detail_msg_btn);
            ImageButton callIbtn = (ImageButton) ButterKnife.findById(layout, R.id.student_detail_call_btn);
            msmIbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMSM(phone);
                }
            });
            callIbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(phone);
                }
            });
            popWindow.setOutsideTouchable(true);
            popWindow.setTouchable(true);
            popWindow.setFocusable(true);
            PaintDrawable paintDrawable = new PaintDrawable(Color.TRANSPARENT);
            popWindow.setBackgroundDrawable(paintDrawable);
            popWindow.update();
            popWindow.showAtLocation(dockView, Gravity.NO_GRAVITY, 0, 0);
        }
        return popWindow;
    }

    /**
     * 打电话
     */
    private void callPhone(String phone) {
        // Without a SIM, only a toast is shown and nothing is dialed. Otherwise Utils.callPhone is
        // tried, and a false return shows a dialog asking the user to check calling ability or
        // permission.
        boolean hasSimCard = Utils.hasSimCard();
        if (!hasSimCard) {
            CustomToastUtil.showInfoToast("请检查sim卡状态!");
        } else {
            boolean flag = Utils.callPhone(activity, phone);
            if (!flag) {
                DialogUtil.showNoBtnDialog(activity, "不可拨打,请检查本机器是否具备拨打电话功能或者是否开启拨打电话权限！");
            }
        }
    }

    /**
     * 通过代码动态添加联系电话列表信息
     */
    public Dialog dynamicAddContactList(TStudentEntity student, View.OnClickListener firstPhoneClickListener, View.OnClickListener contactDialogEnvelopClickListener) {
        // Returns null after a message when addPhones adds no row; otherwise it returns the dialog
        // already shown. Only the mother, father and other numbers are listed, never the student's
        // own.
        Dialog dialog = null;
        View rootView = View.inflate(activity, R.layout.dialog_contact_phone, null);
        LinearLayout layout = ButterKnife.findById(rootView, R.id.dialog_contact_layout);
        //获取排序后的phone list,按照首选电话排序
        LinkedList<PhoneEntity> list = new LinkedList<>();
        // The default order is mother, father, other, which matches the PhoneTag values 0, 1 and
        // 2.
        PhoneEntity entityMun = new PhoneEntity(PhoneTag.MUN, R.string.my_center_mum, student.getSt_mun_number());
        list.add(entityMun);
        PhoneEntity entityFather = new PhoneEntity(PhoneTag.FATHER, R.string.my_center_father, student.getSt_fa_number());
        list.add(entityFather);
        PhoneEntity entityOther = new PhoneEntity(PhoneTag.OTHER, R.string.my_center_other, student.getSt_other_number());
        list.add(entityOther);
        // Moves the entry whose tag equals the preferred-phone value to the front and keeps the
        // other two in order. Preference 2 gives other, mother, father; a value that matches no
        // tag keeps the default order.
        int firstPhone = student.getSt_first_phone();
        for (int i = 0; i < list.size(); i++) {
            if (firstPhone == list.get(i).getTag()) {
                list.addFirst(list.remove(i));
                break;
            }
        }
        boolean hasEnablePhone = addPhones(list, student, layout, firstPhoneClickListener, contactDialogEnvelopClickListener);
        if (!hasEnablePhone) {
            DialogUtil.showNoBtnDialog(activity, "无可用电话");
        } else {
            // The width is 80% of the display width (1080 px gives 864), and the dialog is
            // centered.
            dialog = new Dialog(activity, R.style.TransparentDialog);
            dialog.setContentView(rootView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            final Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            final WindowManager windowManager = activity.getWindowManager();
            final Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (display.getWidth() * 0.8);
            dialog.onWindowAttributesChanged(lp);
            dialog.show();
        }
        return dialog;
    }

    /**
     * 添加可用电话的信息
     */
    private boolean addPhones(LinkedList<PhoneEntity> list, TStudentEntity student, LinearLayout layout, View.OnClickListener firstPhoneClickListener, View.OnClickListener contactDialogEnvelopClickListener) {
        // Adds one row per entry whose number is non-empty and passes Utils.isMobile; skipped
        // entries leave no gap. Returns whether any row was added.
        boolean hasPhone = false;
        for (int i = 0; i < list.size(); i++) {
            PhoneEntity entity = list.get(i);
            if (!TextUtils.isEmpty(entity.getPhone()) && Utils.isMobile(entity.getPhone())) {
                // The flag reduces to i == 0, so only the entry at list position 0 is marked
                // first. If that entry fails the filter, no row is marked: with preference father
                // and an empty father number, the mother row is added unmarked.
                layout.addView(dynamicAddContactListAddSubView(student.getId().intValue(), student.getSt_first_phone() == PhoneTag.MUN&& i == 0?true:i==0, entity, firstPhoneClickListener, contactDialogEnvelopClickListener));
                hasPhone = true;
            }
        }
        return hasPhone;
    }

    /**
     * 动态添加子view
     */
    private View dynamicAddContactListAddSubView(int stuId, boolean isFirstPhone, PhoneEntity entity, View.OnClickListener firstPhoneClickListener, View.OnClickListener contactDialogEnvelopClickListener) {
        // Inflates one row and fills its title and number. It then wires three controls: the phone
        // button dials through contactDialogPhoneClickListener, the envelope button hands the
        // number to the caller's listener, and the first-phone image goes to the caller's
        // first-phone listener.
        View view = View.inflate(activity, R.layout.list_item_dailog_phone, null);
        DialogPhoneViewHolder viewHolder = new DialogPhoneViewHolder(view);
        // The first phone shows its text; the others show the image that makes them first. Both
        // use the same colours.
        if (isFirstPhone) {
            viewHolder.dialogContactFirstImg.setVisibility(View.GONE);
            viewHolder.dialogContactFirstTxt.setVisibility(View.VISIBLE);
            viewHolder.dialogContactName.setTextColor(activity.getResources().getColor(R.color.app_primary));
            viewHolder.dialogContactFatherPhoneTxt.setTextColor(activity.getResources().getColor(R.color.app_primary));
            viewHolder.dialogContactLine.setBackgroundColor(activity.getResources().getColor(R.color.app_primary));

        } else {
            viewHolder.dialogContactFirstImg.setVisibility(View.VISIBLE);
            viewHolder.dialogContactFirstTxt.setVisibility(View.GONE);
            viewHolder.dialogContactName.setTextColor(activity.getResources().getColor(R.color.app_primary));
            viewHolder.dialogContactFatherPhoneTxt.setTextColor(activity.getResources().getColor(R.color.app_primary));
            viewHolder.dialogContactLine.setBackgroundColor(activity.getResources().getColor(R.color.app_primary));
        }
        viewHolder.dialogContactName.setText(entity.getTitle());
        String phone = entity.getPhone();
        viewHolder.dialogContactFatherPhoneTxt.setText(phone);
        //设置触发事件
        viewHolder.dialogContactFatherPhone.setTag(phone);
        // Dialing uses this class's own listener rather than one supplied by the caller.
        viewHolder.dialogContactFatherPhone.setOnClickListener(contactDialogPhoneClickListener);
        viewHolder.dialogContactFatherEnvelop.setTag(phone);
        viewHolder.dialogContactFatherEnvelop.setOnClickListener(contactDialogEnvelopClickListener);
        // Keyed tags let the caller's listener read both the student id and which number (0
        // mother, 1 father, 2 other) was chosen.
        viewHolder.dialogContactFirstImg.setTag(R.id.tag_first, stuId);
        viewHolder.dialogContactFirstImg.setTag(R.id.tag_second, entity.getTag());
        viewHolder.dialogContactFirstImg.setOnClickListener(firstPhoneClickListener);
        return view;
    }

    /**
     * Dials the number stored in the tag of a row's phone button.
     */
    private View.OnClickListener contactDialogPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = v.getTag().toString();
            callPhone(phone);
        }
    };

    /**
     * 创建分割线
     */
    private View dynamicAddContactListAddLine() {
        // Builds a divider 1 pixel high and full width in the primary colour, with 20 dp of
        // horizontal padding converted to pixels.
        View line = new View(activity);
        line.setBackgroundColor(Utils.getColor(activity, R.color.app_primary));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        line.setLayoutParams(lineParams);
        int padding = NumberUtil.dip2px(activity, 20);
        line.setPadding(padding, 0, padding, 0);
        return line;
    }

    /**
     * Holds one contact row's views. The constructor fills the fields through ButterKnife.bind, so
     * every id must exist in the list_item_dailog_phone layout.
     */
    static class DialogPhoneViewHolder {
        @Bind(R.id.dialog_contact_father_phone_txt)
        TextView dialogContactFatherPhoneTxt;
        @Bind(R.id.dialog_contact_father_envelop)
        ImageButton dialogContactFatherEnvelop;
        @Bind(R.id.dialog_contact_father_phone)
        ImageButton dialogContactFatherPhone;
        @Bind(R.id.dialog_contact_father_phone_name)
        TextView dialogContactName;
        @Bind(R.id.dialog_contact_first_img)
        ImageView dialogContactFirstImg;
        @Bind(R.id.dialog_contact_first_txt)
        TextView dialogContactFirstTxt;
        @Bind(R.id.dialog_contact_phone_line)
        View dialogContactLine;

        DialogPhoneViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the dialog_choose_phone popup, filled by ButterKnife.bind when the holder
     * is constructed.
     */
    static class PhoneViewHolder {
        @Bind(R.id.dialog_phone_mum)
        TextView dialogPhoneMum;
        @Bind(R.id.dialog_phone_line1)
        View dialogPhoneLine1;
        @Bind(R.id.dialog_phone_fa)
        TextView dialogPhoneFa;
        @Bind(R.id.dialog_phone_line2)
        View dialogPhoneLine2;
        @Bind(R.id.dialog_phone_self)
        TextView dialogPhoneSelf;
        @Bind(R.id.dialog_phone_line3)
        View dialogPhoneLine3;
        @Bind(R.id.dialog_phone_other)
        TextView dialogPhoneOther;
        @Bind(R.id.dialog_phone_layout)
        LinearLayout dialogPhoneLayout;
        PhoneViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listed number: its PhoneTag, a title resolved once at construction from a string
     * resource through the outer activity, and the raw number, which may be empty.
     */
    private class PhoneEntity{
        int tag;
        String title;
        String phone;

        private PhoneEntity(int phoneTag,int titleRes, String phone) {
            this.tag = phoneTag;
            this.title = Utils.getString(activity,titleRes);
            this.phone = phone;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * These values are compared with the student's preferred-phone field and stored on the
     * first-phone image, and they fix the default order in dynamicAddContactList.
     */
    private interface PhoneTag{
        int MUN = 0;
        int FATHER = 1;
        int OTHER = 2;
    }
}
