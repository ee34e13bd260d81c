package baidu.map.com.baidumaplibs;

public final class R {

	public static final class string {
        public static final int app_name = 2131689587;

        private string() {}
    };

	private R() {
	}
}
