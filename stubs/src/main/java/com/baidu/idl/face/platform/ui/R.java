package com.baidu.idl.face.platform.ui;

/**
 * Stand-in for the face SDK UI module's generated R: in the merged build its resources carry the
 * app's ids, so each id here is the app's.
 */
public final class R {
    public static final class layout {
        public static final int activity_face_silence_v3100 = com.dorbelia.tma.goods.R.layout.activity_face_silence_v3100;
    }

    public static final class id {
        public static final int detect_root_layout = com.dorbelia.tma.goods.R.id.detect_root_layout;
        public static final int detect_face_round = com.dorbelia.tma.goods.R.id.detect_face_round;
        public static final int detect_surface_layout = com.dorbelia.tma.goods.R.id.detect_surface_layout;
        public static final int detect_close = com.dorbelia.tma.goods.R.id.detect_close;
        public static final int detect_sound = com.dorbelia.tma.goods.R.id.detect_sound;
        public static final int detect_top_tips = com.dorbelia.tma.goods.R.id.detect_top_tips;
        public static final int detect_success_image = com.dorbelia.tma.goods.R.id.detect_success_image;
        public static final int detect_result_image_layout = com.dorbelia.tma.goods.R.id.detect_result_image_layout;
        public static final int detect_result_image_layout2 = com.dorbelia.tma.goods.R.id.detect_result_image_layout2;
        public static final int relative_add_image_view = com.dorbelia.tma.goods.R.id.relative_add_image_view;
        public static final int view_bg = com.dorbelia.tma.goods.R.id.view_bg;
        public static final int text_name = com.dorbelia.tma.goods.R.id.text_name;
        public static final int text_idcardnum = com.dorbelia.tma.goods.R.id.text_idcardnum;
        public static final int but_language = com.dorbelia.tma.goods.R.id.but_language;
    }

    public static final class mipmap {
        public static final int icon_titlebar_voice2 = com.dorbelia.tma.goods.R.mipmap.icon_titlebar_voice2;
        public static final int icon_titlebar_voice_close = com.dorbelia.tma.goods.R.mipmap.icon_titlebar_voice_close;
        public static final int icon_en = com.dorbelia.tma.goods.R.mipmap.icon_en;
        public static final int icon_china = com.dorbelia.tma.goods.R.mipmap.icon_china;
    }

    public static final class drawable {
        public static final int collect_image_voice_selector = com.dorbelia.tma.goods.R.drawable.collect_image_voice_selector;
    }

    public static final class string {
        public static final int faceLivenessMoreThanOneText = com.dorbelia.tma.goods.R.string.faceLivenessMoreThanOneText;
        public static final int faceLivenessKeepFacePositiveText = com.dorbelia.tma.goods.R.string.faceLivenessKeepFacePositiveText;
        public static final int faceLivenessVerifyFailedText = com.dorbelia.tma.goods.R.string.faceLivenessVerifyFailedText;
        public static final int faceLivenessMovetoFrameText = com.dorbelia.tma.goods.R.string.faceLivenessMovetoFrameText;
    }
}
