package com.example.qrcode;

public final class R {
    private R() {
    }

    public static final class color {
        /**
         * 取景框外的背景颜色
         */
        public static final int scan_view_bg = 0x7f0601f6;
        /**
         * 扫描框中的提示文字颜色
         */
        public static final int scan_view_tip_color = 0x7f0601f7;
        /**
         * 扫描框边角颜色
         */
        public static final int scan_frame_green_color = 0x7f0601f4;
        /**
         * 扫描线颜色
         */
        public static final int scan_line_color = 0x7f0601f5;

        private color() {
        }
    }

    public static final class dimen {
        /**
         * 扫描边界的宽度
         */
        public static final int scanner_view_corner_thick = 0x7f070211;
        public static final int scanner_view_corner_width = 0x7f070212;
        /**
         * 扫描线的宽度
         */
        public static final int scanner_view_focus_line_thick = 0x7f070213;
        public static final int scanner_view_tip_size = 0x7f070214;
        /**
         * 提示文字与扫描框间距
         */
        public static final int scanner_view_tip_top = 0x7f070215;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_arrow_back_white_24dp = 0x7f080096;
        public static final int progressbar_drawable = 0x7f0800f2;

        private drawable() {
        }
    }

    public static final class id {
        public static final int barcode_image =  0x7f09007f;
        public static final int bt_encode =   0x7f09008c;
        public static final int et_input_content = 0x7f090107;
        public static final int progress =  0x7f09028c;
        public static final int rb_code_128= 0x7f0902b9;
        public static final int rb_qr_code= 0x7f0902ba;
        public static final int rg_code_type= 0x7f0902c3;
        public static final int scan_from_picture= 0x7f0902f2;
        public static final int scan_view= 0x7f0902f3;
        public static final int surface=  0x7f090335;
        public static final int tool_bar = 0x7f090366;
        public static final int tv=  0x7f090375;
        public static final int web_content =0x7f09045a;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_activity_barcode = 0x7f0c00ed;
        public static final int layout_activity_scanner = 0x7f0c00ee;
        public static final int layout_activity_show_result = 0x7f0c00ef;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_scan = 0x7f0d0002;

        private menu() {
        }
    }

    public static final class raw {
        public static final int beep = 0x7f100000;

        private raw() {
        }
    }

    public static final class string {
        public static final int scanner_view_tip_text = 0x7f110119;
        public static final int app_name = 0x7f11002c;

        private string() {
        }
    }

    public static final class style {
        public static final int MyAppTheme = 0x7f120101;
        public static final int OverflowMenuStyle = 0x7f120103;
        public static final int ToolbarIconColor = 0x7f1203ce;
        public static final int ToolbarPopupTheme = 0x7f1203cf;

        private style() {
        }
    }
}
