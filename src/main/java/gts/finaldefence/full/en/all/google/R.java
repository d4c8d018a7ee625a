package gts.finaldefence.full.en.all.google;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 2130837504;
	}

	public static final class id {
		public static final int framelayout1 = 2131034113;
		public static final int mediacontrol_progress = 2131034116;
		public static final int pause = 2131034114;
		public static final int rlforad = 2131034112;
		public static final int time = 2131034117;
		public static final int time_current = 2131034115;
	}

	public static final class layout {
		public static final int main = 2130903040;
		public static final int media_control = 2130903041;
	}

	public static final class string {
		public static final int app_name = 2130968577;
		public static final int hello = 2130968576;
	}
}
