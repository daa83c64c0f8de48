package cn.kt.baselib;

public final class R {
    private R() {

    }

    public static final class anim {
        public static final int fade_in = 2130771997;
        public static final int fade_out;
        public static final int popup_in = 2130772007;
        public static final int popup_in_right = 2130772008;
        public static final int popup_out;
        public static final int popup_out_right = 2130772010;

        private anim() {

        }

        static {
            fade_out = 2130771998;
            popup_out = 2130772009;
        }
    }

    public static final class attr {
        public static final int autoCloseKeyBoard = 2130968638;
        public static final int bgColor = 2130968676;
        public static final int bgFill = 2130968677;
        public static final int bgRadius = 2130968678;
        public static final int circleRadius = 2130968751;
        public static final int heightSpace = 2130969010;
        public static final int isLine = 2130969058;
        public static final int isNumber = 2130969060;
        public static final int isPwd = 2130969061;
        public static final int numLength = 2130969295;
        public static final int pwdType = 2130969360;
        public static final int rectChooseColor = 2130969371;
        public static final int rectNormalColor = 2130969372;
        public static final int rectStroke = 2130969373;
        public static final int textColor = 2130969612;
        public static final int txtSize = 2130969699;
        public static final int widthSpace = 2130969721;

        private attr() {

        }
    }

    public static final class color {
        public static final int colorAccent = 2131099774;
        public static final int colorPrimary = 2131099775;
        public static final int colorPrimaryDark = 2131099776;
        public static final int color_26 = 2131099777;
        public static final int color_33 = 2131099778;
        public static final int color_5352ed = 2131099780;
        public static final int color_59 = 2131099781;
        public static final int color_66 = 2131099782;
        public static final int color_70a1ff = 2131099783;
        public static final int color_97 = 2131099785;
        public static final int color_99 = 2131099786;
        public static final int color_a8abb3 = 2131099790;
        public static final int color_f2f2 = 2131099794;
        public static final int color_white_80 = 2131099797;
        public static final int dividing_line_color = 2131099884;
        public static final int l_transparent = 2131099938;
        public static final int page_bg = 2131100084;
        public static final int transparent = 2131100197;
        public static final int white = 2131100199;

        private color() {

        }
    }

    public static final class dimen {
        public static final int textSize = 2131165750;
        public static final int textSize_10 = 2131165751;
        public static final int textSize_12 = 2131165752;
        public static final int textSize_13 = 2131165753;
        public static final int textSize_16 = 2131165754;
        public static final int textSize_18 = 2131165755;
        public static final int title_height = 2131165756;

        private dimen() {

        }
    }

    public static final class drawable {
        public static final int ic_arrow_left_white_24dp = 2131230872;
        public static final int right_arrow = 2131230963;
        public static final int shape_l_trans_circle_bg = 2131231000;
        public static final int white_4r_bg = 2131231023;

        private drawable() {

        }
    }

    public static final class id {
        public static final int CIRCLE = 2131296263;
        public static final int XINGHAO = 2131296287;
        public static final int ll_content;
        public static final int mMessageView;
        public static final int mProgressBar;
        public static final int mViewPager;
        public static final int root_layout;
        public static final int titleLayout;
        public static final int tvBack;
        public static final int tvTime22;
        public static final int tv_left;
        public static final int tv_pages;
        public static final int tv_right;
        public static final int tv_title;
        public static final int tv_title2;
        public static final int zoomDrawee;

        private id() {

        }

        static {
            ll_content = 2131296768;
            mMessageView = 2131296782;
            mProgressBar = 2131296783;
            mViewPager = 2131296784;
            root_layout = 2131296979;
            titleLayout = 2131297121;
            tvBack = 2131297155;
            tvTime22 = 2131297286;
            tv_left = 2131297321;
            tv_pages = 2131297328;
            tv_right = 2131297333;
            tv_title = 2131297341;
            tv_title2 = 2131297342;
            zoomDrawee = 2131297389;
        }
    }

    public static final class layout {
        public static final int activity_base_title;
        public static final int activity_base_title2;
        public static final int activity_image_pager;
        public static final int activity_select_photo_dialog;
        public static final int base_title_view;
        public static final int base_title_view2;
        public static final int fragment_image;
        public static final int progress_dialog;

        private layout() {

        }

        static {
            activity_base_title = 2131492918;
            activity_base_title2 = 2131492919;
            activity_image_pager = 2131492938;
            activity_select_photo_dialog = 2131492952;
            base_title_view = 2131492960;
            base_title_view2 = 2131492961;
            fragment_image = 2131493013;
            progress_dialog = 2131493170;
        }
    }

    public static final class mipmap {
        public static final int default_head = 2131623950;
        public static final int gth = 2131623965;
        public static final int ic_back;

        private mipmap() {

        }

        static {
            ic_back = 2131623987;
        }
    }

    public static final class string {
        public static final int app_name = 2131820588;
        public static final int call_phone_permission_error;
        public static final int camera = 2131820598;
        public static final int camera_permission_error;
        public static final int cancel;
        public static final int crop_image = 2131820608;
        public static final int gallery = 2131820618;
        public static final int loading;
        public static final int local_storage_permission_error;
        public static final int local_storage_permission_error_tip = 2131820631;
        public static final int no_sd_card = 2131820689;
        public static final int open_pic_permission_error = 2131820691;
        public static final int pageAndSizes;
        public static final int process_error = 2131820711;
        public static final int sd_space_not_enough = 2131820714;
        public static final int sure;
        public static final int tips;
        public static final int unknown_image_type;

        private string() {

        }

        static {
            call_phone_permission_error = 2131820597;
            camera_permission_error = 2131820599;
            cancel = 2131820601;
            loading = 2131820629;
            local_storage_permission_error = 2131820630;
            pageAndSizes = 2131820693;
            sure = 2131820749;
            tips = 2131820756;
            unknown_image_type = 2131820757;
        }
    }

    public static final class style {
        public static final int Animation_FadeDialog_Style = 2131886087;
        public static final int BaseAppTheme = 2131886311;
        public static final int BaseDialog;
        public static final int Base_Animation_Dialog_Style = 2131886094;
        public static final int Base_Animation_Dialog_Style_Right = 2131886095;
        public static final int DefaultHeadStyle = 2131886316;
        public static final int DefaultImageStyle = 2131886317;
        public static final int Dialog = 2131886318;
        public static final int Dialog_Right = 2131886319;
        public static final int FadeDialog = 2131886323;
        public static final int FadePopup = 2131886324;
        public static final int ImageView_h = 2131886325;
        public static final int Theme_ProgressDialog;
        public static final int datePickerStyle = 2131886838;
        public static final int editTextStyle = 2131886839;
        public static final int inputCodeStyle = 2131886840;
        public static final int inputIdCardStyle = 2131886841;
        public static final int inputPhoneStyle = 2131886842;
        public static final int passwordStyle = 2131886843;
        public static final int view_line_dash_h = 2131886846;
        public static final int view_line_h = 2131886847;
        public static final int view_line_v = 2131886848;

        private style() {

        }

        static {
            BaseDialog = 2131886312;
            Theme_ProgressDialog = 2131886571;
        }
    }

    public static final class styleable {
        public static final int[] LengthEditText;
        public static final int LengthEditText_android_maxLength;
        public static final int[] PasswordInputEdt;
        public static final int PasswordInputEdt_autoCloseKeyBoard;
        public static final int PasswordInputEdt_bgColor;
        public static final int PasswordInputEdt_bgFill;
        public static final int PasswordInputEdt_bgRadius;
        public static final int PasswordInputEdt_circleRadius;
        public static final int PasswordInputEdt_heightSpace;
        public static final int PasswordInputEdt_isLine;
        public static final int PasswordInputEdt_isNumber;
        public static final int PasswordInputEdt_isPwd;
        public static final int PasswordInputEdt_numLength;
        public static final int PasswordInputEdt_pwdType;
        public static final int PasswordInputEdt_rectChooseColor;
        public static final int PasswordInputEdt_rectNormalColor;
        public static final int PasswordInputEdt_rectStroke;
        public static final int PasswordInputEdt_textColor;
        public static final int PasswordInputEdt_txtSize;
        public static final int PasswordInputEdt_widthSpace;

        private styleable() {

        }

        static {
            LengthEditText_android_maxLength = 0;
            PasswordInputEdt_autoCloseKeyBoard = 0;
            PasswordInputEdt_bgColor = 1;
            PasswordInputEdt_bgFill = 2;
            PasswordInputEdt_bgRadius = 3;
            PasswordInputEdt_circleRadius = 4;
            PasswordInputEdt_heightSpace = 5;
            PasswordInputEdt_isLine = 6;
            PasswordInputEdt_isNumber = 7;
            PasswordInputEdt_isPwd = 8;
            PasswordInputEdt_numLength = 9;
            PasswordInputEdt_pwdType = 10;
            PasswordInputEdt_rectChooseColor = 11;
            PasswordInputEdt_rectNormalColor = 12;
            PasswordInputEdt_rectStroke = 13;
            PasswordInputEdt_textColor = 14;
            PasswordInputEdt_txtSize = 15;
            PasswordInputEdt_widthSpace = 16;
            LengthEditText = new int[]{16843104};
            PasswordInputEdt = new int[]{2130968638, 2130968676, 2130968677, 2130968678, 2130968751, 2130969010, 2130969058, 2130969060, 2130969061, 2130969295, 2130969360, 2130969371, 2130969372, 2130969373, 2130969612, 2130969699, 2130969721};
        }
    }
}
