/* Stand-in for the course centre's WeChat login API (not available): the QR code and its scan check, raw
   bodies without the envelope, and the parents' WeChat binding page. Written from this project's callers
   (StudyManagerPresenter, BindWeiXinActivity). */
package standin;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * GET /api/v1/users/ID/wechat/login/qrcode -> the URL of a QR image (/wechat/qrcode/ID.png) and a new, not yet
 * scanned "wechatLogins" row for ID; GET .../wechat/check/scan -> "200" once scanned, else "0".
 * The scan: a GET of /wechat/scan/ID, the page the QR code holds (what a phone would open).
 * GET /course/html/study/wechatList.htm?teacherId=ID&active=1|2 -> an HTML list of the names of the parents of
 * the teacher's students who are bound to WeChat (1) or not yet bound (2).
 */
final class WeChatApi implements CourseServer.Api {

    private CourseServer server;

    @Override
    public void register(CourseServer s) {
        server = s;
        s.raw("/api/v1/users/", this::rest);
        s.raw("/wechat/qrcode/", this::qrImage);
        s.raw("/wechat/scan/", this::scan);
        s.raw("/course/html/study/wechatList.htm", this::bindList);
    }

    private void rest(HttpExchange ex) throws IOException {
        String[] parts = CourseServer.path(ex).split("/");
        // "", api, v1, users, ID, wechat, login|check, qrcode|scan
        long id = parts.length == 8 && parts[4].matches("\\d+") ? Long.parseLong(parts[4]) : 0;
        if (server.store().byId("teachers", id) == null) {
            CourseServer.sendText(ex, 404, "用户不存在");
        } else if (parts[6].equals("login") && parts[7].equals("qrcode")) {
            login(server.store(), id).addProperty("scanned", 0);
            CourseServer.sendText(ex, 200, server.getBaseUrl() + "/wechat/qrcode/" + id + ".png");
        } else if (parts[6].equals("check") && parts[7].equals("scan")) {
            CourseServer.sendText(ex, 200, Json.i(login(server.store(), id), "scanned") == 1 ? "200" : "0");
        } else {
            CourseServer.sendText(ex, 404, "接口不存在");
        }
    }

    /** The QR code of the scan page of the id in the image name. */
    private void qrImage(HttpExchange ex) throws IOException {
        String path = CourseServer.path(ex);
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(server.getBaseUrl() + "/wechat/scan/" + id, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        CourseServer.send(ex, 200, "image/png", png.toByteArray());
    }

    /** Records the scan of the id at the end of the path. */
    private void scan(HttpExchange ex) throws IOException {
        String path = CourseServer.path(ex);
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (!id.matches("\\d+") || server.store().byId("teachers", Long.parseLong(id)) == null) {
            CourseServer.sendText(ex, 404, "用户不存在");
            return;
        }
        login(server.store(), Long.parseLong(id)).addProperty("scanned", 1);
        CourseServer.send(ex, 200, "text/html; charset=UTF-8", "<html><body>扫码成功</body></html>".getBytes("UTF-8"));
    }

    /** The binding page: the parents of the teacher's students, bound (active=1) or not yet bound (active=2). */
    private void bindList(HttpExchange ex) throws IOException {
        JsonObject query = new JsonObject();
        for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.addProperty(kv[0].equals("teacherId") ? "M" : kv[0], kv.length > 1 ? kv[1] : "");
        }
        Call call = new Call(server, query);
        if (server.store().byId("teachers", call.l("M")) == null) {
            CourseServer.sendText(ex, 404, "用户不存在");
            return;
        }
        Set<Long> students = call.studentIds();
        int bound = call.i("active") == 1 ? 1 : 0;
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (JsonObject parent : server.store().where("parents",
                p -> students.contains(Json.l(p, "studentId")) && Json.i(p, "wechatBound") == bound)) {
            html.append("<li>").append(Json.s(parent, "name")).append("</li>");
        }
        html.append("</ul></body></html>");
        CourseServer.send(ex, 200, "text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The user's "wechatLogins" row (also the study reports' login, see StudyApi), added when there is none. */
    static JsonObject login(Store store, long userId) {
        List<JsonObject> rows = store.where("wechatLogins", "userId", userId);
        return rows.isEmpty() ? store.add("wechatLogins", Json.obj("userId", userId, "scanned", 0)) : rows.get(0);
    }
}
