/*
 * Drives tab 4 and the screens it opens, against the test server's teacher 9001. It covers the
 * header and personal info, avatar choice, phone change with its SMS code and input checks, the QR
 * card, study reflections, the two binding pages, about-us and change-password. tabFour starts the
 * app, taps the fourth tab and returns the view of the fragment in R.id.content; personalInfo
 * builds on it. Assertions compare shown text and toasts with records in the server store, whose
 * teachers, schools, smsCodes and parents collections are read back. That way, changes made
 * through the UI are checked where they were stored.
 */
package com.xh.aosctch.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.aosctch.usercenter.ui.impl.AboutUsActivity;
import com.xh.aosctch.usercenter.ui.impl.BindWeiXinActivity;
import com.xh.aosctch.usercenter.ui.impl.ChangePasswordActivity;
import com.xh.aosctch.usercenter.ui.impl.ChangePhoneActivity;
import com.xh.aosctch.usercenter.ui.impl.Look2dCodeActivity;
import com.xh.aosctch.usercenter.ui.impl.PersonalAvatarActivity;
import com.xh.aosctch.usercenter.ui.impl.PersonalAvatarSelectActivity;
import com.xh.aosctch.usercenter.ui.impl.PersonalInfoActivity;
import com.xh.aosctch.usercenter.ui.impl.StudyRealizeActivity;
import com.xh.networkclient.AddressMap;
import com.xh.xhcore.common.util.XHAppUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Tab 4 and the screens it opens, on the server's teacher 9001. */
public class UserCenterTest extends AppTest {

    private View tabFour() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.tab_four_rl));
        // The fragment's own view is returned, so findViewById on it searches that fragment only.
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    private PersonalInfoActivity personalInfo() {
        tap(tabFour().findViewById(R.id.layout_my));
        return next(PersonalInfoActivity.class);
    }

    private static JsonObject teacher() {
        // Fetched on each call, so assertions after a UI change see the store's current record.
        return server().store().byId("teachers", 9001);
    }

    /** The name, phone and avatar in the tab's header, then in PersonalInfo. */
    @Test
    public void profileInTabAndPersonalInfo() {
        View tab = tabFour();
        // The header shows the phone in full. PersonalInfo masks it, keeping the first three and
        // last four digits: 138****9001.
        assertTrue(texts(tab).contains("王老师\n13800009001"));
        waitUntil(() -> ((ImageView) tab.findViewById(R.id.profile_image)).getDrawable() != null);
        tap(tab.findViewById(R.id.layout_my));
        PersonalInfoActivity info = next(PersonalInfoActivity.class);
        waitUntil(() -> ((ImageView) info.findViewById(R.id.personal_info_profile_image)).getDrawable() != null);
        // The school name is read from the store, so the assertion follows whatever the seeded
        // school is called.
        String school = server().store().byId("schools", 101).get("name").getAsString();
        assertTrue(texts(info.getWindow().getDecorView()).contains("teacher01\n王老师\n女\n八年级数学\n" + school + "\n138****9001"));
    }

    /** Avatar 3 chosen and used; the server's profile and the cached one hold local:3. */
    @Test
    public void changeAvatar() {
        PersonalInfoActivity info = personalInfo();
        tap(info.findViewById(R.id.personal_info_layout_my));
        PersonalAvatarActivity avatars = next(PersonalAvatarActivity.class);
        RecyclerView grid = (RecyclerView) avatars.findViewById(R.id.mycenter_personal_avatar_recyclerview);
        idle();
        // idle lays out the grid, which then holds five avatars. The third child, index 2, is the
        // one stored as local:3.
        assertEquals(5, grid.getChildCount());
        tap(grid.getChildAt(2));
        PersonalAvatarSelectActivity select = next(PersonalAvatarSelectActivity.class);
        tap(select.findViewById(R.id.mycenter_personal_avatar_select_btn_use_photo));
        // Using the photo finishes the select screen, shows a toast and finishes the avatar grid
        // with result code 101. The server record and the PersonalInfoHelper cache both end up
        // holding local:3.
        waitUntil(select::isFinishing);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(avatars.isFinishing());
        assertEquals(101, shadowOf(avatars).getResultCode());
        assertEquals("local:3", teacher().get("portrait").getAsString());
        assertEquals("local:3", new PersonalInfoHelper().getAvatar());
    }

    /** The code the server recorded is typed; the new phone is the server's and shows masked. */
    @Test
    public void changePhone() {
        PersonalInfoActivity info = personalInfo();
        tap(info.findViewById(R.id.personal_info_layout_phone));
        ChangePhoneActivity phone = next(ChangePhoneActivity.class);
        ((EditText) phone.findViewById(R.id.mycenter_changephone_phone)).setText("13912345678");
        tap(phone.findViewById(R.id.mycenter_changephone_send));
        waitUntil(() -> "验证码发送成功...".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken from the first smsCodes record, so this relies on the store holding no
        // earlier code.
        List<JsonObject> sent = server().store().all("smsCodes");
        assertEquals("13912345678", sent.get(0).get("phone").getAsString());
        ((EditText) phone.findViewById(R.id.mycenter_changephone_auth_code)).setText(sent.get(0).get("code").getAsString());
        tap(phone.findViewById(R.id.head_widget_right_text));
        waitUntil(phone::isFinishing);
        // Robolectric delivers no result by itself, so the phone screen's result is handed to
        // PersonalInfo. That screen then shows the new number masked, 139****5678.
        shadowOf(info).receiveResult(phone.getIntent(), shadowOf(phone).getResultCode(), null);
        assertEquals("139****5678", ((TextView) info.findViewById(R.id.personal_info_txt_phone)).getText().toString());
        assertEquals("13912345678", teacher().get("phone").getAsString());
    }

    /** The phone change's checks: password, empty and wrong phone, empty and wrong code get their toasts. */
    @Test
    public void changePhoneChecksItsInput() {
        PersonalInfoActivity info = personalInfo();
        tap(info.findViewById(R.id.personal_info_layout_phone));
        ChangePhoneActivity phone = next(ChangePhoneActivity.class);
        EditText password = (EditText) phone.findViewById(R.id.mycenter_changephone_password);
        TextView sure = (TextView) phone.findViewById(R.id.mycenter_changephone_pwd_sure);
        // A wrong password gets a toast. The right one, 123456, turns the button text into "已验证".
        password.setText("111111");
        tap(sure);
        assertEquals("密码验证失败！", ShadowToast.getTextOfLatestToast());
        password.setText("123456");
        tap(sure);
        assertEquals("已验证", sure.getText().toString());

        View send = phone.findViewById(R.id.mycenter_changephone_send);
        tap(send);
        assertEquals("请输入新手机号码！", ShadowToast.getTextOfLatestToast());
        EditText number = (EditText) phone.findViewById(R.id.mycenter_changephone_phone);
        // Ten digits that start with 2 fail the phone check with a toast, and no code is sent.
        number.setText("2391234567");
        tap(send);
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        View submit = phone.findViewById(R.id.head_widget_right_text);
        // Submitting with no code typed gets the phone-and-code toast before any request.
        tap(submit);
        assertEquals("请输入手机号和验证码！", ShadowToast.getTextOfLatestToast());
        number.setText("13912345678");
        tap(send);
        waitUntil(() -> "验证码发送成功...".equals(ShadowToast.getTextOfLatestToast()));
        String code = server().store().all("smsCodes").get(0).get("code").getAsString();
        ((EditText) phone.findViewById(R.id.mycenter_changephone_auth_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(submit);
        assertEquals("验证码输入错误!", ShadowToast.getTextOfLatestToast());
        // After the refused code, the teacher's stored phone is still the original.
        assertEquals("13800009001", teacher().get("phone").getAsString());
    }

    /** The card shows the name and a QR code that reads "mykey". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCard() throws Exception {
        PersonalInfoActivity info = personalInfo();
        tap(info.findViewById(R.id.head_widget_right_text));
        Look2dCodeActivity card = next(Look2dCodeActivity.class);
        assertEquals("王老师", ((TextView) card.findViewById(R.id.mycenter_2d_code_name)).getText().toString());
        // The test's NATIVE graphics mode makes the bitmap hold real pixels for ZXing to read.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.mycenter_2d_code_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills the array row by row, width times height ARGB ints. RGBLuminanceSource
        // and HybridBinarizer turn these into the black-and-white image that QRCodeReader decodes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("mykey", new QRCodeReader().decode(image).getText());
    }

    /** The teacher's reflections from the server, newest first, unread. */
    @Test
    public void studyReflections() {
        tap(tabFour().findViewById(R.id.layout_feed_back));
        StudyRealizeActivity realize = next(StudyRealizeActivity.class);
        ListView list = (ListView) realize.findViewById(R.id.mycenter_study_list);
        // The wait is for both reflections to reach the adapter; idle then lays out their rows
        // before the text and the dot are read.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        idle();
        String shown = texts(list);
        // The newer reflection's student comes first. The first row's red dot marks it unread.
        assertTrue(shown, shown.indexOf("张小明") < shown.indexOf("赵强"));
        assertTrue(shown.contains("这节课学会了检验方程的解。") && shown.contains("消元法还不太熟练，要多练习。"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_study_red_point).getVisibility());
    }

    /** The unbound list of this teacher, then the bound one, each as the data stand when it is asked for. */
    @Test
    public void bindWeiXinPages() throws Exception {
        tap(tabFour().findViewById(R.id.layout_wx_rl));
        BindWeiXinActivity page = next(BindWeiXinActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // The page URL carries the app id and teacher 9001. The last parameter is 2 for the
        // unbound list and 1 for the bound one.
        String url = "http://portal.sample-course.example/course/html/study/wechatList.htm?appId=1400&teacherId=9001&active=";
        assertEquals(url + "2", shadowOf(web).getLastLoadedUrl());
        assertEquals("<html><body><ul><li>张爸爸</li><li>王妈妈</li><li>赵妈妈</li></ul></body></html>", shown(web));
        // The store is changed before the tap, so the bound list, fetched after the tap, includes
        // parent 2002.
        server().store().byId("parents", 2002).addProperty("wechatBound", 1);
        TextView right = (TextView) page.findViewById(R.id.head_widget_right_text);
        tap(right);
        assertEquals(url + "1", shadowOf(web).getLastLoadedUrl());
        // 周爸爸 is bound too, but his child is not this teacher's
        assertEquals("<html><body><ul><li>张妈妈</li><li>张爸爸</li><li>李爸爸</li></ul></body></html>", shown(web));
        // After switching, the right text offers the way back to the unbound list.
        assertEquals("未绑列表", right.getText().toString());
    }

    /** The page the WebView was last given, fetched as the WebView would (the host's WebView fetches nothing). */
    private static String shown(WebView web) throws Exception {
        // The last loaded URL goes through AddressMap.resolve and is read whole by read, then
        // decoded as UTF-8.
        return new String(read(new URL(AddressMap.resolve(shadowOf(web).getLastLoadedUrl())).openStream()), StandardCharsets.UTF_8);
    }

    /** The about-us row opens its screen, which shows the app's version. */
    @Test
    public void aboutUs() {
        tap(tabFour().findViewById(R.id.layout_about_us));
        AboutUsActivity about = next(AboutUsActivity.class);
        // The expected text is built from XHAppUtil.getVersionName, so the test fixes no version
        // number.
        assertEquals("教师端   " + XHAppUtil.getVersionName() + "版本",
                ((TextView) about.findViewById(R.id.tv_appversion)).getText().toString());
    }

    /** The change-password row opens its screen. */
    @Test
    public void changePasswordOpens() {
        // Only the opening is checked: the test passes as soon as next yields a
        // ChangePasswordActivity.
        tap(personalInfo().findViewById(R.id.layout_change_password));
        next(ChangePasswordActivity.class);
    }
}
