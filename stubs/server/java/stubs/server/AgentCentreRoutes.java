package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map.Entry;

import javax.imageio.ImageIO;

import static stubs.server.Backend.str;

/**
 * The broker's my centre: identity ("broker"), company ("logis"), bank cards ("brokerCard", one
 * default, each change checked against the SMS code last sent to the user's mobile) and deleted
 * ones ("cardHistory"), the bank list ("bank"), profit-split configs ("brokerConfig", one enabled
 * at a time), personal accounts ("virtualAccount") and their cards ("virtualCard"), closing the
 * account, the broker's QR codes (PNG). Seed: backend-seed-agent-centre.json.
 */
final class AgentCentreRoutes {
    private static final String CARD = "carrier/pro/broker/bankCard/", CONF = "carrier/pro/user/brokerChargeConfig/",
            VA = "pro/user/brokerVirtualAccount/";
    private final Backend b;

    private AgentCentreRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        b.load("/backend-seed-agent-centre.json");
        AgentCentreRoutes r = new AgentCentreRoutes(b);
        b.on("carrier/pro/user/broker/r", r::brokerInfo);
        b.on("carrier/pro/user/broker/u", r::saveBroker);
        b.on("pro/user/logis/r", c -> r.mine("logis", c));
        b.on("carrier/pro/base/bank/list", b.list("bank", null));
        b.on(CARD + "list", b.list("brokerCard", "userId"));
        b.on(CARD + "add", r::addCard);
        b.on("pro/user/bankCard/u", r::updateCard);
        b.on(CARD + "setDefaultBankCard", c -> r.setDefault(c, false));
        b.on(CARD + "setDefaultBankCardWithCode", c -> r.setDefault(c, true));
        b.on(CARD + "delete", r::deleteCard);
        b.on(CARD + "history/l", b.list("cardHistory", "userId"));
        b.on("carrier/pro/driver/bankCard/history/l", b.list("cardHistory", "userId"));
        b.on(CONF + "r", r::config);
        b.on(CONF + "pageList", b.page("brokerConfig", "userId"));
        b.on(CONF + "saveBrokerChargeConfig", r::addConfig);
        b.on(CONF + "updateBrokerChargeConfigStatus", r::configStatus);
        b.on(CONF + "delete", c -> {
            JsonObject conf = r.ownConfig(c);
            if ("1".equals(str(conf, "valStatus"))) throw new Backend.Fail("启用中的分配方式不能删除");
            b.records("brokerConfig").remove(conf);
            return null;
        });
        b.on(VA + "openPriAccount", r::openAccount);
        b.on(VA + "updateAccount", c -> {
            JsonObject acc = r.mine("virtualAccount", c);
            r.checkAccount(c);
            for (Entry<String, JsonElement> f : c.body.entrySet()) if (!f.getKey().equals("deviceInfo")) acc.add(f.getKey(), f.getValue());
            return null;
        });
        b.on(VA + "queryBankInfo", b.page("virtualCard", null));
        b.on("carrier/qrCode/transQrCode", c -> qr("broker=" + str(c.user, "userId") + "&type=" + c.str("brokerTollType") + "&amount="
                + c.str("brokerTollAmount") + "&ratio=" + c.str("brokerTollRatio") + "&diff=" + c.str("brokerTollPriceDiff")));
        b.on("carrier/qrCode/acceptBroker", c -> qr(b.url() + "carrier/qrCode/acceptBroker/" + str(c.user, "userId")));
        b.on("pro/user/broker/closeAccountCheck", c -> {
            for (JsonObject d : b.records("dispatch"))
                if (str(d, "brokerId").equals(str(c.user, "userId")) && str(d, "valStatus").matches("08|10|20|30"))
                    throw new Backend.Fail("您有运输中的调度单，暂不能注销");
            return null;
        });
        b.on("carrier/pro/user/broker/closeAccount", c -> {
            b.records("user").remove(c.user);
            return null;
        });
    }

    private JsonObject mine(String kind, Backend.Call c) {
        JsonObject rec = b.find(kind, "userId", str(c.user, "userId"));
        if (rec == null) throw new Backend.Fail("记录不存在");
        return rec;
    }

    /** The text as a QR code, a PNG image. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new Backend.Fail(e.getMessage());
        }
    }

    /** The image as PNG bytes. */
    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new Backend.Fail(e.getMessage());
        }
        return out.toByteArray();
    }

    private void code(Backend.Call c) {
        String code = c.str("smsCode").isEmpty() ? c.str("verifyCode") : c.str("smsCode");
        if (code.isEmpty() || !code.equals(b.smsCode(str(c.user, "mobile")))) throw new Backend.Fail("验证码错误");
    }

    private Object brokerInfo(Backend.Call c) {
        JsonObject info = b.find("broker", "userId", str(c.user, "userId"));
        info = info == null ? new JsonObject() : info.deepCopy();
        info.addProperty("auditStatus", str(c.user, "auditStatus"));
        info.addProperty("valStatus", str(c.user, "valStatus"));
        return info;
    }

    /** Keeps the identity and puts it in audit ("1"); name and an 18-character ID number are needed. */
    private Object saveBroker(Backend.Call c) {
        if (c.str("brokerName").isEmpty() || c.str("idNum").length() != 18) throw new Backend.Fail("请填写正确的姓名和身份证号");
        JsonObject info = b.find("broker", "userId", str(c.user, "userId"));
        if (info == null) {
            info = new JsonObject();
            info.addProperty("userId", str(c.user, "userId"));
            b.records("broker").add(info);
        }
        for (Entry<String, JsonElement> f : c.body.entrySet()) if (!f.getKey().equals("deviceInfo")) info.add(f.getKey(), f.getValue());
        c.user.addProperty("brokerName", c.str("brokerName"));
        c.user.addProperty("auditStatus", "1");
        return null;
    }

    private JsonObject card(Backend.Call c) {
        JsonObject card = b.find("brokerCard", "tblId", c.str("tblId"));
        if (card == null || !str(card, "userId").equals(str(c.user, "userId"))) throw new Backend.Fail("银行卡不存在");
        return card;
    }

    private void checkCard(Backend.Call c) {
        if (c.str("cardHolderName").isEmpty()) throw new Backend.Fail("请输入持卡人姓名");
        if (c.str("cardHolderNum").length() != 18) throw new Backend.Fail("身份证不正确");
        if (!c.str("bankNum").matches("\\d{15,21}")) throw new Backend.Fail("银行卡不正确");
        if (c.str("bankName").isEmpty()) throw new Backend.Fail("请选择开户银行");
        code(c);
    }

    private void fill(JsonObject card, Backend.Call c) {
        for (String f : new String[]{"cardHolderName", "cardHolderNum", "bankNum", "bankName"}) card.addProperty(f, c.str(f));
        card.addProperty("authorityFlag", "1");
    }

    /** A new card; the user's first one becomes the default. Answers its tblId. */
    private Object addCard(Backend.Call c) {
        checkCard(c);
        List<JsonObject> mine = b.select(new Backend.Call(new JsonObject(), c.user), "brokerCard", "userId");
        for (JsonObject o : mine) if (str(o, "bankNum").equals(c.str("bankNum"))) throw new Backend.Fail("该银行卡已绑定");
        JsonObject card = new JsonObject();
        card.addProperty("tblId", String.valueOf(9000 + b.records("brokerCard").size() + b.records("cardHistory").size() + 1));
        card.addProperty("userId", str(c.user, "userId"));
        card.addProperty("defaultFlag", mine.isEmpty() ? "1" : "0");
        fill(card, c);
        b.records("brokerCard").add(card);
        JsonObject d = new JsonObject();
        d.addProperty("tblId", str(card, "tblId"));
        return d;
    }

    private Object updateCard(Backend.Call c) {
        JsonObject card = card(c);
        checkCard(c);
        fill(card, c);
        JsonObject d = new JsonObject();
        d.addProperty("tblId", str(card, "tblId"));
        return d;
    }

    /** Moves the default mark to the named card. */
    private Object setDefault(Backend.Call c, boolean withCode) {
        JsonObject card = card(c);
        if (withCode) code(c);
        for (JsonObject o : b.records("brokerCard"))
            if (str(o, "userId").equals(str(card, "userId"))) o.addProperty("defaultFlag", o == card ? "1" : "0");
        return null;
    }

    /** Unbinds a card that is neither the default nor the last one, keeping it in the history. */
    private Object deleteCard(Backend.Call c) {
        JsonObject card = card(c);
        code(c);
        if ("1".equals(str(card, "defaultFlag"))) throw new Backend.Fail("默认银行卡不可删除");
        if (b.select(new Backend.Call(new JsonObject(), c.user), "brokerCard", "userId").size() <= 1) throw new Backend.Fail("至少保留一张银行卡");
        b.records("brokerCard").remove(card);
        card.addProperty("deleteTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        b.records("cardHistory").add(card);
        return null;
    }

    /** The enabled config, or when none is the transport list's default (fixed amount) with valStatus "0". */
    private Object config(Backend.Call c) {
        for (JsonObject o : b.select(new Backend.Call(new JsonObject(), c.user), "brokerConfig", "userId"))
            if ("1".equals(str(o, "valStatus"))) return o;
        JsonObject none = new JsonObject();
        none.addProperty("brokerTollType", "1");
        none.addProperty("ifSpecialCase", "0");
        none.addProperty("valStatus", "0");
        return none;
    }

    private JsonObject ownConfig(Backend.Call c) {
        for (JsonObject o : b.records("brokerConfig"))
            if (str(o, "brokerConfigId").equals(c.str("brokerConfigId")) && str(o, "userId").equals(str(c.user, "userId"))) return o;
        throw new Backend.Fail("分配方式不存在");
    }

    /** Type 1 amount, 2 ratio (0-1), 3 amount plus price difference; a new config starts disabled. */
    private Object addConfig(Backend.Call c) {
        String type = c.str("brokerTollType");
        if (!type.matches("[123]")) throw new Backend.Fail("请选择分配方式");
        JsonObject conf = new JsonObject();
        conf.addProperty("brokerConfigId", String.valueOf(7700 + b.records("brokerConfig").size() + 1));
        conf.addProperty("userId", str(c.user, "userId"));
        conf.addProperty("brokerTollType", type);
        for (String f : new String[]{"brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) {
            String v = c.str(f).isEmpty() ? "0" : c.str(f);
            if (!v.matches("\\d+(\\.\\d+)?")) throw new Backend.Fail("请输入正确的金额");
            conf.addProperty(f, v);
        }
        if ("2".equals(type) && Double.parseDouble(c.str("brokerTollRatio")) > 1) throw new Backend.Fail("定率不能大于1");
        conf.addProperty("valStatus", "0");
        conf.addProperty("updatedTime", System.currentTimeMillis());
        b.records("brokerConfig").add(conf);
        return null;
    }

    /** Enabling one config disables the user's others. */
    private Object configStatus(Backend.Call c) {
        JsonObject conf = ownConfig(c);
        if ("1".equals(c.str("valStatus")))
            for (JsonObject o : b.records("brokerConfig")) if (str(o, "userId").equals(str(conf, "userId"))) o.addProperty("valStatus", "0");
        conf.addProperty("valStatus", c.str("valStatus"));
        conf.addProperty("updatedTime", System.currentTimeMillis());
        return null;
    }

    private void checkAccount(Backend.Call c) {
        if (c.str("cardHolderNum").length() != 18) throw new Backend.Fail("身份证不正确");
        if (!c.str("bankNum").matches("\\d{15,21}")) throw new Backend.Fail("银行卡不正确");
        if (!c.str("phone").matches("1\\d{10}")) throw new Backend.Fail("手机号不正确");
        for (String f : new String[]{"idFontPic", "idBackPic", "bankPic", "handCardPic", "signPic"})
            if (c.str(f).isEmpty()) throw new Backend.Fail("请上传完整的开户资料");
    }

    /** Opens the user's personal account with its first card. */
    private Object openAccount(Backend.Call c) {
        if (b.find("virtualAccount", "userId", str(c.user, "userId")) != null) throw new Backend.Fail("已开通个人账户");
        checkAccount(c);
        JsonObject acc = new JsonObject();
        String id = String.valueOf(8800 + b.records("virtualAccount").size() + 1);
        acc.addProperty("virtualAccountId", id);
        acc.addProperty("userId", str(c.user, "userId"));
        acc.addProperty("openStatus", 1);
        for (Entry<String, JsonElement> f : c.body.entrySet()) if (!f.getKey().equals("deviceInfo")) acc.add(f.getKey(), f.getValue());
        b.records("virtualAccount").add(acc);
        JsonObject card = new JsonObject();
        card.addProperty("virtualAccountId", id);
        for (String f : new String[]{"bankNum", "cardHolderName"}) card.addProperty(f, c.str(f));
        card.addProperty("bankName", str(b.find("bank", "bankCode", c.str("bankCode")), "bank_name"));
        card.addProperty("defaultFlag", "1");
        b.records("virtualCard").add(card);
        return null;
    }
}
