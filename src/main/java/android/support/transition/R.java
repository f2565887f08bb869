package android.support.transition;

public final class R {
	public static final class id {
		public static final int action_container = 2131296278;
		public static final int action_divider = 2131296280;
		public static final int action_image = 2131296282;
		public static final int action_text = 2131296293;
		public static final int actions = 2131296294;
		public static final int async = 2131296321;
		public static final int blocking = 2131296328;
		public static final int chronometer = 2131296427;
		public static final int forever = 2131296547;
		public static final int ghost_view = 2131296548;
		public static final int icon = 2131296570;
		public static final int icon_group = 2131296571;
		public static final int info = 2131296578;
		public static final int italic = 2131296587;
		public static final int line1 = 2131296605;
		public static final int line3 = 2131296606;
		public static final int normal = 2131296655;
		public static final int notification_background = 2131296656;
		public static final int notification_main_column = 2131296657;
		public static final int notification_main_column_container = 2131296658;
		public static final int parent_matrix = 2131296671;
		public static final int right_icon = 2131296753;
		public static final int right_side = 2131296754;
		public static final int save_image_matrix = 2131296764;
		public static final int save_non_transition_alpha;
		public static final int save_scale_type = 2131296767;
		public static final int tag_transition_group = 2131296864;
		public static final int text = 2131296868;
		public static final int text2 = 2131296870;
		public static final int time = 2131296877;
		public static final int title = 2131296878;
		public static final int transition_current_scene;
		public static final int transition_layout_save;
		public static final int transition_position = 2131296899;
		public static final int transition_scene_layoutid_cache = 2131296900;
		public static final int transition_transform = 2131296901;
		static {
			save_non_transition_alpha=2131296765;
			transition_current_scene=2131296897;
			transition_layout_save=2131296898;
		}
	}
}
