package com.alribex.android;

public final class R {
    private R () {
    }
    public static final class attr {
        public static final int dashGap = 0x7f040112;
        public static final int dashLength = 0x7f040113;
        public static final int dashThickness = 0x7f040114;
        public static final int divider_line_color = 0x7f04013d;
        public static final int divider_orientation = 0x7f04013e;
        public static final int max = 0x7f04028e;
        public static final int ringColor = 0x7f040326;
        public static final int ringProgressColor = 0x7f040327;
        public static final int ringWidth = 0x7f040328;
        public static final int style = 0x7f0403c5;
        public static final int textColor = 0x7f04040c;
        public static final int textIsDisplayable = 0x7f040412;
        public static final int textSize = 0x7f040414;
        private attr () {
        }
    }
    public static final class color {
        public static final int black = 0x7f060045;
        public static final int c_1386a6 = 0x7f060070;
        public static final int c_20bf6b = 0x7f060071;
        public static final int c_2ed573 = 0x7f060072;
        public static final int c_3a66a7 = 0x7f060073;
        public static final int c_5f4dbc = 0x7f060074;
        public static final int c_cd722f = 0x7f060075;
        public static final int c_fe6e69 = 0x7f060076;
        public static final int c_ff7d33 = 0x7f060077;
        public static final int c_ffeadf = 0x7f060078;
        public static final int color_26 = 0x7f060081;
        public static final int color_3fa0fb = 0x7f060083;
        public static final int color_7c = 0x7f060088;
        public static final int color_9b7 = 0x7f06008b;
        public static final int color_a1a = 0x7f06008c;
        public static final int color_a8ab = 0x7f06008d;
        public static final int color_bg = 0x7f06008f;
        public static final int color_ccc = 0x7f060090;
        public static final int color_f29 = 0x7f060091;
        public static final int color_fc6f = 0x7f060093;
        public static final int color_ffc = 0x7f060094;
        public static final int page_bg = 0x7f0601b4;
        public static final int purple_200 = 0x7f0601d6;
        public static final int purple_500 = 0x7f0601da;
        public static final int purple_700 = 0x7f0601dc;
        public static final int selector_333_a1a = 0x7f0601fc;
        public static final int selector_333_a8ab = 0x7f0601fd;
        public static final int selector_btn_color = 0x7f0601fe;
        public static final int selector_f29_7c7 = 0x7f0601ff;
        public static final int selector_f29_a8ab = 0x7f060200;
        public static final int teal_200 = 0x7f060208;
        public static final int teal_700 = 0x7f06020e;
        public static final int transparent = 0x7f060225;
        public static final int white = 0x7f060227;
        private color () {
        }
    }
    public static final class dimen {
        public static final int dp_0 = 0x7f0700a2;
        public static final int dp_0_5 = 0x7f0700a3;
        public static final int dp_1 = 0x7f0700a4;
        public static final int dp_10 = 0x7f0700a5;
        public static final int dp_100 = 0x7f0700a6;
        public static final int dp_101 = 0x7f0700a7;
        public static final int dp_11 = 0x7f0700a8;
        public static final int dp_110 = 0x7f0700a9;
        public static final int dp_12 = 0x7f0700aa;
        public static final int dp_128 = 0x7f0700ab;
        public static final int dp_13 = 0x7f0700ac;
        public static final int dp_14 = 0x7f0700ad;
        public static final int dp_140 = 0x7f0700ae;
        public static final int dp_15 = 0x7f0700af;
        public static final int dp_150 = 0x7f0700b0;
        public static final int dp_153 = 0x7f0700b1;
        public static final int dp_156 = 0x7f0700b2;
        public static final int dp_157 = 0x7f0700b3;
        public static final int dp_16 = 0x7f0700b4;
        public static final int dp_17 = 0x7f0700b5;
        public static final int dp_170 = 0x7f0700b6;
        public static final int dp_175 = 0x7f0700b7;
        public static final int dp_176 = 0x7f0700b8;
        public static final int dp_18 = 0x7f0700b9;
        public static final int dp_180 = 0x7f0700ba;
        public static final int dp_186 = 0x7f0700bb;
        public static final int dp_19 = 0x7f0700bc;
        public static final int dp_196 = 0x7f0700bd;
        public static final int dp_2 = 0x7f0700be;
        public static final int dp_20 = 0x7f0700bf;
        public static final int dp_200 = 0x7f0700c0;
        public static final int dp_21 = 0x7f0700c1;
        public static final int dp_22 = 0x7f0700c2;
        public static final int dp_220 = 0x7f0700c3;
        public static final int dp_221 = 0x7f0700c4;
        public static final int dp_23 = 0x7f0700c5;
        public static final int dp_230 = 0x7f0700c6;
        public static final int dp_24 = 0x7f0700c7;
        public static final int dp_240 = 0x7f0700c8;
        public static final int dp_25 = 0x7f0700c9;
        public static final int dp_250 = 0x7f0700ca;
        public static final int dp_26 = 0x7f0700cb;
        public static final int dp_27 = 0x7f0700cc;
        public static final int dp_28 = 0x7f0700cd;
        public static final int dp_29 = 0x7f0700ce;
        public static final int dp_3 = 0x7f0700cf;
        public static final int dp_30 = 0x7f0700d0;
        public static final int dp_300 = 0x7f0700d1;
        public static final int dp_31 = 0x7f0700d2;
        public static final int dp_310 = 0x7f0700d3;
        public static final int dp_315 = 0x7f0700d4;
        public static final int dp_32 = 0x7f0700d5;
        public static final int dp_320 = 0x7f0700d6;
        public static final int dp_33 = 0x7f0700d7;
        public static final int dp_330 = 0x7f0700d8;
        public static final int dp_34 = 0x7f0700d9;
        public static final int dp_35 = 0x7f0700da;
        public static final int dp_37 = 0x7f0700db;
        public static final int dp_38 = 0x7f0700dc;
        public static final int dp_39 = 0x7f0700dd;
        public static final int dp_4 = 0x7f0700de;
        public static final int dp_40 = 0x7f0700df;
        public static final int dp_400 = 0x7f0700e0;
        public static final int dp_41 = 0x7f0700e1;
        public static final int dp_43 = 0x7f0700e2;
        public static final int dp_44 = 0x7f0700e3;
        public static final int dp_45 = 0x7f0700e4;
        public static final int dp_46 = 0x7f0700e5;
        public static final int dp_47 = 0x7f0700e6;
        public static final int dp_48 = 0x7f0700e7;
        public static final int dp_49 = 0x7f0700e8;
        public static final int dp_5 = 0x7f0700e9;
        public static final int dp_50 = 0x7f0700ea;
        public static final int dp_51 = 0x7f0700eb;
        public static final int dp_52 = 0x7f0700ec;
        public static final int dp_53 = 0x7f0700ed;
        public static final int dp_54 = 0x7f0700ee;
        public static final int dp_55 = 0x7f0700ef;
        public static final int dp_56 = 0x7f0700f0;
        public static final int dp_58 = 0x7f0700f1;
        public static final int dp_6 = 0x7f0700f2;
        public static final int dp_60 = 0x7f0700f3;
        public static final int dp_65 = 0x7f0700f4;
        public static final int dp_66 = 0x7f0700f5;
        public static final int dp_68 = 0x7f0700f6;
        public static final int dp_69 = 0x7f0700f7;
        public static final int dp_7 = 0x7f0700f8;
        public static final int dp_70 = 0x7f0700f9;
        public static final int dp_71 = 0x7f0700fa;
        public static final int dp_72 = 0x7f0700fb;
        public static final int dp_73 = 0x7f0700fc;
        public static final int dp_74 = 0x7f0700fd;
        public static final int dp_75 = 0x7f0700fe;
        public static final int dp_8 = 0x7f0700ff;
        public static final int dp_80 = 0x7f070100;
        public static final int dp_82 = 0x7f070101;
        public static final int dp_83 = 0x7f070102;
        public static final int dp_84 = 0x7f070103;
        public static final int dp_85 = 0x7f070104;
        public static final int dp_9 = 0x7f070105;
        public static final int dp_90 = 0x7f070106;
        public static final int dp_92 = 0x7f070107;
        public static final int dp_93 = 0x7f070108;
        public static final int sp_10 = 0x7f070216;
        public static final int sp_11 = 0x7f070217;
        public static final int sp_12 = 0x7f070218;
        public static final int sp_13 = 0x7f070219;
        public static final int sp_14 = 0x7f07021a;
        public static final int sp_15 = 0x7f07021b;
        public static final int sp_16 = 0x7f07021c;
        public static final int sp_17 = 0x7f07021d;
        public static final int sp_18 = 0x7f07021e;
        public static final int sp_20 = 0x7f07021f;
        public static final int sp_25 = 0x7f070220;
        public static final int sp_28 = 0x7f070221;
        public static final int sp_30 = 0x7f070222;
        public static final int sp_7 = 0x7f070223;
        public static final int sp_9 = 0x7f070224;
        private dimen () {
        }
    }
    public static final class drawable {
        public static final int bg_10h = 0x7f080060;
        public static final int bg_10hh = 0x7f080061;
        public static final int bg_10hui = 0x7f080062;
        public static final int bg_10t = 0x7f080063;
        public static final int bg_15 = 0x7f080064;
        public static final int bg_24 = 0x7f080065;
        public static final int bg_4 = 0x7f080066;
        public static final int bg_4f = 0x7f080067;
        public static final int bg_4l = 0x7f080068;
        public static final int bg_5 = 0x7f080069;
        public static final int bg_5b = 0x7f08006a;
        public static final int bg_5f = 0x7f08006b;
        public static final int bg_czx = 0x7f08006c;
        public static final int bg_item_10_w = 0x7f08006f;
        public static final int bg_round1 = 0x7f080071;
        public static final int bg_round50 = 0x7f080072;
        public static final int bg_round6 = 0x7f080073;
        public static final int bg_round66 = 0x7f080074;
        public static final int bg_round6g = 0x7f080075;
        public static final int bg_round71 = 0x7f080076;
        public static final int bg_spx = 0x7f08007e;
        public static final int bgtop_w = 0x7f080080;
        public static final int btn_ffd_ffc_40r = 0x7f080087;
        public static final int btn_ffd_ffc_4r = 0x7f080088;
        public static final int ic_back = 0x7f08009a;
        public static final int ic_close_gray = 0x7f0800a0;
        public static final int ic_close_yellow = 0x7f0800a1;
        public static final int ic_launcher = 0x7f0800a8;
        public static final int ic_rb_checked = 0x7f0800b7;
        public static final int ic_rb_normal = 0x7f0800b8;
        public static final int login_bg = 0x7f0800c9;
        public static final int selector_add_friend = 0x7f0800f4;
        public static final int selector_arrow_down_up2 = 0x7f0800f5;
        public static final int selector_contact_friend = 0x7f0800f6;
        public static final int selector_f29_a8a_line_30r = 0x7f0800f7;
        public static final int selector_fee_e9e6_4r = 0x7f0800f8;
        public static final int selector_hobby_bg = 0x7f0800f9;
        public static final int selector_month_bg = 0x7f0800fa;
        public static final int selector_rb_circle_yellow = 0x7f0800fc;
        public static final int selector_rb_circle_yellow1 = 0x7f0800fd;
        public static final int selector_rb_circle_yellow2 = 0x7f0800fe;
        public static final int selector_rb_circle_yellow3 = 0x7f0800ff;
        public static final int selector_read_rule = 0x7f080100;
        public static final int selector_year_indicator = 0x7f080101;
        public static final int shape_333_line_30r = 0x7f080102;
        public static final int shape_3fa0_4r = 0x7f080103;
        public static final int shape_66_line_30r = 0x7f080104;
        public static final int shape_bottom_line_e9e6 = 0x7f080105;
        public static final int shape_date_bg = 0x7f080106;
        public static final int shape_e9e6_30r = 0x7f080107;
        public static final int shape_f1_4r = 0x7f080108;
        public static final int shape_f4f4_10r = 0x7f080109;
        public static final int shape_f4f4_30r = 0x7f08010a;
        public static final int shape_f4f4_4r = 0x7f08010b;
        public static final int shape_fe6_30r = 0x7f08010c;
        public static final int shape_fe6_4r = 0x7f08010d;
        public static final int shape_fe6e_8r = 0x7f08010e;
        public static final int shape_ffc_3r_16dp = 0x7f08010f;
        public static final int shape_ffc_4p_4r = 0x7f080110;
        public static final int shape_ffc_4r = 0x7f080111;
        public static final int shape_ffcf51_30r = 0x7f080112;
        public static final int shape_ffd_ffc_40r = 0x7f080113;
        public static final int shape_ffd_ffc_4r = 0x7f080114;
        public static final int shape_ffd_ffc_top_10r = 0x7f080115;
        public static final int shape_ffd_ffc_top_20r = 0x7f080116;
        public static final int shape_ffe_ffa = 0x7f080117;
        public static final int shape_white_10r = 0x7f080119;
        public static final int shape_white_20r_10p = 0x7f08011a;
        public static final int shape_white_30r = 0x7f08011b;
        public static final int shape_white_bottom_10r = 0x7f08011c;
        public static final int shape_white_top_15r = 0x7f08011d;
        public static final int switch_bg = 0x7f08011e;
        public static final int switch_thumb = 0x7f08011f;
        public static final int switch_thumb_off = 0x7f080120;
        public static final int switch_thumb_on = 0x7f080121;
        public static final int switch_track = 0x7f080122;
        public static final int switch_track_off = 0x7f080123;
        public static final int switch_track_on = 0x7f080124;
        public static final int tab_attention = 0x7f080125;
        public static final int tab_calender = 0x7f080126;
        public static final int tab_find = 0x7f080127;
        public static final int tab_gift = 0x7f080128;
        public static final int tab_mine = 0x7f080129;
        public static final int tab_tool = 0x7f08012a;
        private drawable () {
        }
    }
    public static final class id {
        public static final int CView = 0x7f090009;
        public static final int FILL = 0x7f09000a;
        public static final int STROKE = 0x7f090017;
        public static final int Seach = 0x7f09001a;
        public static final int Swipe = 0x7f09001b;
        public static final int attention = 0x7f091500;
        public static final int bView = 0x7f090077;
        public static final int bg = 0x7f090084;
        public static final int bottomNavigation = 0x7f090087;
        public static final int btnAdd = 0x7f09008d;
        public static final int btnEventReminderSwitch = 0x7f09008f;
        public static final int btnFriendReminderSwitch = 0x7f090090;
        public static final int btnHolidayReminderSwitch = 0x7f090091;
        public static final int btnRefresh = 0x7f090092;
        public static final int btnReminderSwitch = 0x7f090093;
        public static final int btnSubmit = 0x7f090094;
        public static final int calender = 0x7f090098;
        public static final int cateTitle = 0x7f09009b;
        public static final int cateTitle2 = 0x7f09009c;
        public static final int cbAgreeRule = 0x7f09009d;
        public static final int cdView = 0x7f09009e;
        public static final int cl = 0x7f0900b1;
        public static final int clAllBottomPop = 0x7f0900b2;
        public static final int clF = 0x7f0900b3;
        public static final int clFx = 0x7f0900b4;
        public static final int clG = 0x7f0900b5;
        public static final int clInfo = 0x7f0900b6;
        public static final int cll = 0x7f0900ba;
        public static final int cvCalender = 0x7f0900cb;
        public static final int cvRoot = 0x7f0900cc;
        public static final int day = 0x7f0900cf;
        public static final int del = 0x7f0900d5;
        public static final int etBz = 0x7f0900fa;
        public static final int etCode = 0x7f0900fb;
        public static final int etContactInfor = 0x7f0900fc;
        public static final int etContent = 0x7f0900fd;
        public static final int etFeedback = 0x7f0900fe;
        public static final int etInfo = 0x7f0900ff;
        public static final int etNick = 0x7f090100;
        public static final int etPhone = 0x7f090101;
        public static final int etRemark = 0x7f090102;
        public static final int etSearch = 0x7f090103;
        public static final int etSign = 0x7f090104;
        public static final int etTitle = 0x7f090105;
        public static final int eventType1 = 0x7f090108;
        public static final int eventType2 = 0x7f090109;
        public static final int eventType3 = 0x7f09010a;
        public static final int eventType4 = 0x7f09010b;
        public static final int find = 0x7f090116;
        public static final int flActs = 0x7f09011e;
        public static final int flAllTools = 0x7f09011f;
        public static final int flBlockFriends = 0x7f090120;
        public static final int flCategory = 0x7f090121;
        public static final int flContent = 0x7f090122;
        public static final int flEndTime = 0x7f090123;
        public static final int flEventReminder = 0x7f090124;
        public static final int flFrequency = 0x7f090125;
        public static final int flGwang = 0x7f090126;
        public static final int flHolidayReminder = 0x7f090127;
        public static final int flInfo = 0x7f090128;
        public static final int flInfo2 = 0x7f090129;
        public static final int flNew = 0x7f09012a;
        public static final int flNl = 0x7f09012b;
        public static final int flNotificationPower = 0x7f09012c;
        public static final int flPeriod = 0x7f09012d;
        public static final int flPrompTone = 0x7f09012e;
        public static final int flQr = 0x7f09012f;
        public static final int flReminderSwitch = 0x7f090130;
        public static final int flRoot = 0x7f090131;
        public static final int flTime = 0x7f090132;
        public static final int flTimeZone = 0x7f090133;
        public static final int flTitle = 0x7f090134;
        public static final int flTop = 0x7f090135;
        public static final int flUsers = 0x7f090136;
        public static final int flVb = 0x7f090137;
        public static final int flWx = 0x7f090138;
        public static final int flXq = 0x7f090139;
        public static final int flZm = 0x7f09013a;
        public static final int gb = 0x7f090146;
        public static final int gg = 0x7f090147;
        public static final int horizontal = 0x7f090159;
        public static final int hour = 0x7f09015a;
        public static final int icToolTitle = 0x7f09015b;
        public static final int imageView = 0x7f090162;
        public static final int indexLayout = 0x7f090168;
        public static final int indicator = 0x7f090169;
        public static final int iv2 = 0x7f090173;
        public static final int iv22 = 0x7f090174;
        public static final int iv23 = 0x7f090175;
        public static final int iv3 = 0x7f090176;
        public static final int ivActDetailEdit = 0x7f090177;
        public static final int ivAdd = 0x7f090178;
        public static final int ivAdd12 = 0x7f090179;
        public static final int ivAvatar = 0x7f09017a;
        public static final int ivAvatar2 = 0x7f09017b;
        public static final int ivBg = 0x7f09017c;
        public static final int ivBottomPopWX = 0x7f09017d;
        public static final int ivBottomPopWXMoments = 0x7f09017e;
        public static final int ivButton1 = 0x7f09017f;
        public static final int ivButton2 = 0x7f090180;
        public static final int ivButton3 = 0x7f090181;
        public static final int ivCategory = 0x7f090182;
        public static final int ivCheck = 0x7f090183;
        public static final int ivCheck2 = 0x7f090184;
        public static final int ivDel = 0x7f090185;
        public static final int ivDown = 0x7f090186;
        public static final int ivEdit = 0x7f090187;
        public static final int ivEventShare = 0x7f090188;
        public static final int ivFestivalimg = 0x7f090189;
        public static final int ivFollow = 0x7f09018a;
        public static final int ivGb = 0x7f09018b;
        public static final int ivGift = 0x7f09018c;
        public static final int ivHead = 0x7f09018d;
        public static final int ivIcon = 0x7f09018e;
        public static final int ivIcon2 = 0x7f09018f;
        public static final int ivIconImg = 0x7f090190;
        public static final int ivImage = 0x7f090191;
        public static final int ivImage1 = 0x7f090192;
        public static final int ivImage2 = 0x7f090193;
        public static final int ivImage3 = 0x7f090194;
        public static final int ivImage4 = 0x7f090195;
        public static final int ivImgae = 0x7f090196;
        public static final int ivJt = 0x7f090197;
        public static final int ivLoginWx = 0x7f090198;
        public static final int ivMonthArrow = 0x7f090199;
        public static final int ivOne = 0x7f09019a;
        public static final int ivQR = 0x7f09019b;
        public static final int ivQR2 = 0x7f09019c;
        public static final int ivState = 0x7f09019d;
        public static final int ivTip = 0x7f09019e;
        public static final int ivUp = 0x7f09019f;
        public static final int ivYc = 0x7f0901a0;
        public static final int ivYjs = 0x7f0901a1;
        public static final int ivZIj = 0x7f0901a2;
        public static final int iv_1 = 0x7f0901a3;
        public static final int iv_2 = 0x7f0901a4;
        public static final int iv_3 = 0x7f0901a5;
        public static final int iv_4 = 0x7f0901a6;
        public static final int iv_5 = 0x7f0901a7;
        public static final int iv_back = 0x7f0901aa;
        public static final int iv_cancel = 0x7f0901ad;
        public static final int ivthree = 0x7f0901c6;
        public static final int ivtwo = 0x7f0901c7;
        public static final int kon = 0x7f0901d3;
        public static final int lin2 = 0x7f0901d9;
        public static final int lin3 = 0x7f0901da;
        public static final int lin4 = 0x7f0901db;
        public static final int lin5 = 0x7f0901dc;
        public static final int line = 0x7f0901dd;
        public static final int linearLayout4 = 0x7f0901e1;
        public static final int linearLayout5 = 0x7f0901e2;
        public static final int ll = 0x7f0901e5;
        public static final int ll1 = 0x7f0901e6;
        public static final int ll2 = 0x7f0901e7;
        public static final int ll3 = 0x7f0901e8;
        public static final int ll4 = 0x7f0901e9;
        public static final int llActions = 0x7f0901ea;
        public static final int llAll = 0x7f0901eb;
        public static final int llC = 0x7f0901ec;
        public static final int llDays = 0x7f0901ed;
        public static final int llDialog = 0x7f0901ee;
        public static final int llDiaog5 = 0x7f0901ef;
        public static final int llFilterMonth = 0x7f0901f0;
        public static final int llGb = 0x7f0901f1;
        public static final int llInfos = 0x7f0901f2;
        public static final int llMore = 0x7f0901f3;
        public static final int llMoreInfo = 0x7f0901f4;
        public static final int llPoints = 0x7f0901f5;
        public static final int llRoot = 0x7f0901f6;
        public static final int llTopMonth = 0x7f0901f7;
        public static final int llTs = 0x7f0901f8;
        public static final int llYq = 0x7f0901f9;
        public static final int ll_1 = 0x7f0901fa;
        public static final int ll_2 = 0x7f0901fb;
        public static final int ll_3 = 0x7f0901fc;
        public static final int ll_4 = 0x7f0901fd;
        public static final int ll_5 = 0x7f0901fe;
        public static final int ll_hidden = 0x7f090201;
        public static final int ll_item = 0x7f090202;
        public static final int lll = 0x7f090204;
        public static final int mCalender = 0x7f09020d;
        public static final int mailList = 0x7f09021e;
        public static final int min = 0x7f090236;
        public static final int mine = 0x7f090237;
        public static final int month = 0x7f09023a;
        public static final int myProgress = 0x7f09025a;
        public static final int onKeyLogin = 0x7f09026c;
        public static final int pager = 0x7f090275;
        public static final int rb0 = 0x7f0902b5;
        public static final int rb1 = 0x7f0902b6;
        public static final int rb3 = 0x7f0902b7;
        public static final int rb7 = 0x7f0902b8;
        public static final int recycler = 0x7f0902bc;
        public static final int recycler2 = 0x7f0902bd;
        public static final int recyclerView = 0x7f0902be;
        public static final int recyclerView2 = 0x7f0902bf;
        public static final int refresh = 0x7f0902c0;
        public static final int reply = 0x7f0902c1;
        public static final int rlC = 0x7f0902c8;
        public static final int rlContainer = 0x7f0902c9;
        public static final int rlRootEvent = 0x7f0902cb;
        public static final int rlTitle = 0x7f0902cc;
        public static final int rlTop = 0x7f0902cd;
        public static final int rl_caidan = 0x7f0902ce;
        public static final int rl_container = 0x7f0902cf;
        public static final int rl_content = 0x7f0902d0;
        public static final int rootView = 0x7f0902d2;
        public static final int rv1 = 0x7f0902d9;
        public static final int rv2 = 0x7f0902da;
        public static final int rv3 = 0x7f0902db;
        public static final int rv4 = 0x7f0902dc;
        public static final int rv5 = 0x7f0902dd;
        public static final int rvActivityList = 0x7f0902de;
        public static final int rvAttentionList = 0x7f0902df;
        public static final int rvHabby = 0x7f0902e0;
        public static final int rvList = 0x7f0902e1;
        public static final int rvList8 = 0x7f0902e2;
        public static final int rvList87 = 0x7f0902e3;
        public static final int rvList88 = 0x7f0902e4;
        public static final int rvMonths = 0x7f0902e5;
        public static final int rvSystemNotification = 0x7f0902e6;
        public static final int rvUsers = 0x7f0902e7;
        public static final int rvYears = 0x7f0902e8;
        public static final int second = 0x7f090304;
        public static final int soundRecycle = 0x7f090313;
        public static final int srNotificationList = 0x7f09031e;
        public static final int textView2 = 0x7f09034f;
        public static final int textView3 = 0x7f090350;
        public static final int textView4 = 0x7f090351;
        public static final int textView5 = 0x7f090352;
        public static final int time = 0x7f09035d;
        public static final int timepicker = 0x7f09035e;
        public static final int titleLayout = 0x7f090361;
        public static final int titleLayout2 = 0x7f090362;
        public static final int tool = 0x7f090365;
        public static final int tsInfo = 0x7f090374;
        public static final int tvAccountSafe = 0x7f090376;
        public static final int tvActEmpty = 0x7f090377;
        public static final int tvAction = 0x7f090378;
        public static final int tvAdd = 0x7f090379;
        public static final int tvAddUser = 0x7f09037a;
        public static final int tvAddress = 0x7f09037b;
        public static final int tvAge = 0x7f09037c;
        public static final int tvAppVersion = 0x7f09037d;
        public static final int tvApplicationAuthority = 0x7f09037e;
        public static final int tvArea = 0x7f09037f;
        public static final int tvAreaCode = 0x7f090380;
        public static final int tvAttention = 0x7f090381;
        public static final int tvAvatar = 0x7f090382;
        public static final int tvBeaz = 0x7f090384;
        public static final int tvBirthday = 0x7f090385;
        public static final int tvBlackNum = 0x7f090386;
        public static final int tvBlackState = 0x7f090387;
        public static final int tvBottomPopCancel = 0x7f090388;
        public static final int tvBt = 0x7f090389;
        public static final int tvCalculationOfDays = 0x7f09038a;
        public static final int tvCancel = 0x7f09038b;
        public static final int tvCancle = 0x7f09038c;
        public static final int tvCategory = 0x7f09038d;
        public static final int tvChangePhone = 0x7f09038e;
        public static final int tvChoose = 0x7f09038f;
        public static final int tvCity = 0x7f090390;
        public static final int tvClear = 0x7f090391;
        public static final int tvCode = 0x7f090392;
        public static final int tvCommit = 0x7f090393;
        public static final int tvCommit2 = 0x7f090394;
        public static final int tvContacts = 0x7f090395;
        public static final int tvContent = 0x7f090396;
        public static final int tvCount = 0x7f090397;
        public static final int tvDaojidian = 0x7f090398;
        public static final int tvDay = 0x7f090399;
        public static final int tvDay1 = 0x7f09039a;
        public static final int tvDay2 = 0x7f09039b;
        public static final int tvDay3 = 0x7f09039c;
        public static final int tvDay4 = 0x7f09039d;
        public static final int tvDayCount = 0x7f09039e;
        public static final int tvDayCount2 = 0x7f09039f;
        public static final int tvDayDeac2 = 0x7f0903a0;
        public static final int tvDayDesc = 0x7f0903a1;
        public static final int tvDayLunar = 0x7f0903a2;
        public static final int tvDel = 0x7f0903a3;
        public static final int tvDelAccount = 0x7f0903a4;
        public static final int tvDelAccount2 = 0x7f0903a5;
        public static final int tvDelete = 0x7f0903a6;
        public static final int tvDesc = 0x7f0903a7;
        public static final int tvDesc11 = 0x7f0903a8;
        public static final int tvEdit = 0x7f0903a9;
        public static final int tvEndTime = 0x7f0903aa;
        public static final int tvEventInfo = 0x7f0903ab;
        public static final int tvEventLock = 0x7f0903ac;
        public static final int tvEventReminder = 0x7f0903ad;
        public static final int tvFemale = 0x7f0903ae;
        public static final int tvFestivalDate = 0x7f0903af;
        public static final int tvFestivalStory = 0x7f0903b0;
        public static final int tvFestiveCountdown = 0x7f0903b1;
        public static final int tvFilterMonth = 0x7f0903b2;
        public static final int tvFrequency = 0x7f0903b3;
        public static final int tvFriendReminder = 0x7f0903b4;
        public static final int tvGender = 0x7f0903b5;
        public static final int tvGetCode = 0x7f0903b6;
        public static final int tvGon = 0x7f0903b7;
        public static final int tvGr = 0x7f0903b8;
        public static final int tvHabbyItem = 0x7f0903b9;
        public static final int tvHelp = 0x7f0903ba;
        public static final int tvHobby = 0x7f0903bb;
        public static final int tvHolidayName = 0x7f0903bc;
        public static final int tvHolidayReminder = 0x7f0903bd;
        public static final int tvHometown = 0x7f0903be;
        public static final int tvIconNum = 0x7f0903bf;
        public static final int tvIconNum1 = 0x7f0903c0;
        public static final int tvIconNum22 = 0x7f0903c1;
        public static final int tvIconNumLayout = 0x7f0903c2;
        public static final int tvIndo = 0x7f0903c3;
        public static final int tvInfo = 0x7f0903c4;
        public static final int tvInfo1 = 0x7f0903c5;
        public static final int tvInterNetPower = 0x7f0903c6;
        public static final int tvJt = 0x7f0903c7;
        public static final int tvKong = 0x7f0903c8;
        public static final int tvLeft = 0x7f0903c9;
        public static final int tvLogout = 0x7f0903ca;
        public static final int tvMale = 0x7f0903cb;
        public static final int tvMonth = 0x7f0903cc;
        public static final int tvMoreAct = 0x7f0903cd;
        public static final int tvMoreUsers = 0x7f0903ce;
        public static final int tvMouth = 0x7f0903cf;
        public static final int tvMouth1 = 0x7f0903d0;
        public static final int tvMp = 0x7f0903d1;
        public static final int tvMsg = 0x7f0903d2;
        public static final int tvName = 0x7f0903d3;
        public static final int tvName1 = 0x7f0903d4;
        public static final int tvNetworkAuthority = 0x7f0903d5;
        public static final int tvNick = 0x7f0903d6;
        public static final int tvNick2 = 0x7f0903d7;
        public static final int tvNl = 0x7f0903d8;
        public static final int tvNoticeState = 0x7f0903d9;
        public static final int tvNotificationAuthority = 0x7f0903da;
        public static final int tvNotificationPower = 0x7f0903db;
        public static final int tvNum = 0x7f0903dc;
        public static final int tvOldPhone = 0x7f0903dd;
        public static final int tvPeriod = 0x7f0903de;
        public static final int tvPeriodType = 0x7f0903df;
        public static final int tvPhone = 0x7f0903e0;
        public static final int tvPhoneLogin = 0x7f0903e1;
        public static final int tvPhoneNumber = 0x7f0903e2;
        public static final int tvPrivacy = 0x7f0903e3;
        public static final int tvPrivacyStatement = 0x7f0903e4;
        public static final int tvPrompTone = 0x7f0903e5;
        public static final int tvPrompToneItem = 0x7f0903e6;
        public static final int tvProtocol = 0x7f0903e7;
        public static final int tvPyq = 0x7f0903e8;
        public static final int tvQd = 0x7f0903e9;
        public static final int tvQx = 0x7f0903ea;
        public static final int tvRelation = 0x7f0903eb;
        public static final int tvRemark = 0x7f0903ec;
        public static final int tvRemindSet = 0x7f0903ed;
        public static final int tvRepeat = 0x7f0903ee;
        public static final int tvRight = 0x7f0903f0;
        public static final int tvSave = 0x7f0903f1;
        public static final int tvScan = 0x7f0903f2;
        public static final int tvSecret = 0x7f0903f3;
        public static final int tvSelectCount = 0x7f0903f4;
        public static final int tvSetTop = 0x7f0903f5;
        public static final int tvSetting = 0x7f0903f6;
        public static final int tvShare = 0x7f0903f7;
        public static final int tvSoundName = 0x7f0903f8;
        public static final int tvState = 0x7f0903f9;
        public static final int tvSure = 0x7f0903fa;
        public static final int tvSystemInfo = 0x7f0903fb;
        public static final int tvSystemTime = 0x7f0903fc;
        public static final int tvSystemTitle = 0x7f0903fd;
        public static final int tvText1 = 0x7f0903fe;
        public static final int tvText2 = 0x7f0903ff;
        public static final int tvTg = 0x7f090400;
        public static final int tvTianh = 0x7f090401;
        public static final int tvTime = 0x7f090402;
        public static final int tvTime123 = 0x7f090403;
        public static final int tvTime124 = 0x7f090404;
        public static final int tvTime2 = 0x7f090405;
        public static final int tvTimeZone = 0x7f090407;
        public static final int tvTimeZoneCalculation = 0x7f090408;
        public static final int tvTips = 0x7f090409;
        public static final int tvTitle = 0x7f09040a;
        public static final int tvTitleStr = 0x7f09040b;
        public static final int tvToday = 0x7f09040c;
        public static final int tvTomatoTime = 0x7f09040d;
        public static final int tvTs = 0x7f09040e;
        public static final int tvType = 0x7f09040f;
        public static final int tvUserAgreement = 0x7f090410;
        public static final int tvUserEmpty = 0x7f090411;
        public static final int tvUsers = 0x7f090412;
        public static final int tvWeChat = 0x7f090413;
        public static final int tvWeek = 0x7f090414;
        public static final int tvWx = 0x7f090415;
        public static final int tvWx1 = 0x7f090416;
        public static final int tvWzd = 0x7f090417;
        public static final int tvXq = 0x7f090418;
        public static final int tvXx = 0x7f090419;
        public static final int tvYg = 0x7f09041a;
        public static final int tvYtj = 0x7f09041b;
        public static final int tvZnan = 0x7f09041c;
        public static final int tv_finish = 0x7f090427;
        public static final int tv_item_delete = 0x7f090428;
        public static final int tv_left2 = 0x7f09042a;
        public static final int tv_no = 0x7f09042c;
        public static final int tv_right = 0x7f090435;
        public static final int tv_right2 = 0x7f090436;
        public static final int tv_title = 0x7f09043d;
        public static final int tv_title2 = 0x7f09043e;
        public static final int tv_title3 = 0x7f09043f;
        public static final int tv_yes = 0x7f090441;
        public static final int tvhy = 0x7f090442;
        public static final int vBj1 = 0x7f09044a;
        public static final int vBj2 = 0x7f09044b;
        public static final int vLine = 0x7f09044c;
        public static final int vLine1 = 0x7f09044d;
        public static final int vLine2 = 0x7f09044e;
        public static final int vertical = 0x7f090450;
        public static final int viewpager = 0x7f090455;
        public static final int webView = 0x7f090459;
        public static final int wek = 0x7f09045c;
        public static final int wv1 = 0x7f090462;
        public static final int wv2 = 0x7f090463;
        public static final int wvView = 0x7f090465;
        public static final int wvView2 = 0x7f090466;
        public static final int wzd = 0x7f090467;
        public static final int year = 0x7f09046b;
        private id () {
        }
    }
    public static final class layout {
        public static final int activity_account_safe = 0x7f0c002d;
        public static final int activity_act_detail = 0x7f0c002e;
        public static final int activity_add_event = 0x7f0c002f;
        public static final int activity_add_friends = 0x7f0c0030;
        public static final int activity_add_user = 0x7f0c0031;
        public static final int activity_appearance = 0x7f0c0032;
        public static final int activity_application_authority = 0x7f0c0033;
        public static final int activity_application_information = 0x7f0c0034;
        public static final int activity_attention_users = 0x7f0c0035;
        public static final int activity_change_phone = 0x7f0c0038;
        public static final int activity_choose_act_list = 0x7f0c0039;
        public static final int activity_choose_hobby = 0x7f0c003a;
        public static final int activity_choose_remind_period = 0x7f0c003b;
        public static final int activity_choose_user = 0x7f0c003c;
        public static final int activity_contacts = 0x7f0c003d;
        public static final int activity_create_act = 0x7f0c003e;
        public static final int activity_crop_image = 0x7f0c003f;
        public static final int activity_edit = 0x7f0c0041;
        public static final int activity_edit2 = 0x7f0c0042;
        public static final int activity_edit_user_info = 0x7f0c0043;
        public static final int activity_festival = 0x7f0c0044;
        public static final int activity_festival2 = 0x7f0c0045;
        public static final int activity_findsetting = 0x7f0c0046;
        public static final int activity_friend_info = 0x7f0c0047;
        public static final int activity_friend_info2 = 0x7f0c0048;
        public static final int activity_help_and_feedback = 0x7f0c0049;
        public static final int activity_landing_page_one = 0x7f0c004b;
        public static final int activity_launcher = 0x7f0c004c;
        public static final int activity_login = 0x7f0c004d;
        public static final int activity_main = 0x7f0c004e;
        public static final int activity_main2 = 0x7f0c004f;
        public static final int activity_my_qr_code = 0x7f0c0050;
        public static final int activity_other_info = 0x7f0c0051;
        public static final int activity_phone_login = 0x7f0c0052;
        public static final int activity_phone_login_code = 0x7f0c0053;
        public static final int activity_remind_setting = 0x7f0c0057;
        public static final int activity_set_sound = 0x7f0c0059;
        public static final int activity_setting = 0x7f0c005a;
        public static final int activity_system_messages = 0x7f0c005b;
        public static final int activity_ts = 0x7f0c005c;
        public static final int activity_web_view = 0x7f0c005d;
        public static final int custom_bottom_popup = 0x7f0c0063;
        public static final int custom_bubble_attach_popup = 0x7f0c0064;
        public static final int custom_bubble_attach_popup2 = 0x7f0c0065;
        public static final int custom_bubble_attach_popup3 = 0x7f0c0066;
        public static final int custom_bubble_attach_popup4 = 0x7f0c0067;
        public static final int dialog_choose_remind_period = 0x7f0c0078;
        public static final int dialog_comment_book = 0x7f0c0079;
        public static final int dialog_comment_book2 = 0x7f0c007a;
        public static final int dialog_comment_book22 = 0x7f0c007b;
        public static final int dialog_comment_book3 = 0x7f0c007c;
        public static final int dialog_event_detail = 0x7f0c007d;
        public static final int dialog_input_add_friend_content = 0x7f0c007e;
        public static final int dialog_message = 0x7f0c0080;
        public static final int dialog_message2 = 0x7f0c0081;
        public static final int dialog_new_friend_msg_action = 0x7f0c0082;
        public static final int dialog_select_city = 0x7f0c0083;
        public static final int dialog_select_gender = 0x7f0c0084;
        public static final int dialog_selected_user_list = 0x7f0c0085;
        public static final int dsr = 0x7f0c0086;
        public static final int empty_3 = 0x7f0c0087;
        public static final int empty_attention_activity_view = 0x7f0c0088;
        public static final int empty_attention_view = 0x7f0c0089;
        public static final int empty_day_event_view = 0x7f0c008a;
        public static final int empty_day_event_view2 = 0x7f0c008b;
        public static final int empty_search_view = 0x7f0c008c;
        public static final int find_dialog = 0x7f0c008d;
        public static final int fragment_attention = 0x7f0c008e;
        public static final int fragment_calender = 0x7f0c008f;
        public static final int fragment_calender2 = 0x7f0c0090;
        public static final int fragment_event_set_list = 0x7f0c0091;
        public static final int fragment_find = 0x7f0c0092;
        public static final int fragment_gift = 0x7f0c0093;
        public static final int fragment_home = 0x7f0c0094;
        public static final int fragment_mine = 0x7f0c0096;
        public static final int fragment_time4_list = 0x7f0c0099;
        public static final int fragment_time_list = 0x7f0c009a;
        public static final int fragment_time_zone_calculation = 0x7f0c009b;
        public static final int fragment_time_zone_calculation1 = 0x7f0c009c;
        public static final int fragment_time_zone_calculation2 = 0x7f0c009d;
        public static final int fragment_time_zone_calculation3 = 0x7f0c009e;
        public static final int fragment_time_zone_calculation4 = 0x7f0c009f;
        public static final int fragment_tool = 0x7f0c00a0;
        public static final int fragment_tool_child = 0x7f0c00a1;
        public static final int head = 0x7f0c00a2;
        public static final int head2 = 0x7f0c00a3;
        public static final int item_calender_item_view = 0x7f0c00a6;
        public static final int item_calender_item_view2 = 0x7f0c00a7;
        public static final int item_contact_user_info = 0x7f0c00a9;
        public static final int item_customts = 0x7f0c00aa;
        public static final int item_customts2 = 0x7f0c00ab;
        public static final int item_customts22 = 0x7f0c00ac;
        public static final int item_customts3 = 0x7f0c00ad;
        public static final int item_customts5 = 0x7f0c00ae;
        public static final int item_customts55 = 0x7f0c00af;
        public static final int item_customts6 = 0x7f0c00b0;
        public static final int item_customts7 = 0x7f0c00b1;
        public static final int item_event_user_info = 0x7f0c00b3;
        public static final int item_event_user_nick_info = 0x7f0c00b4;
        public static final int item_find = 0x7f0c00b5;
        public static final int item_find2 = 0x7f0c00b6;
        public static final int item_find3 = 0x7f0c00b7;
        public static final int item_find4 = 0x7f0c00b8;
        public static final int item_grid_event_category = 0x7f0c00b9;
        public static final int item_grid_hobby_info = 0x7f0c00ba;
        public static final int item_grid_month_info = 0x7f0c00bb;
        public static final int item_grid_user_info = 0x7f0c00bc;
        public static final int item_hf = 0x7f0c00bd;
        public static final int item_home = 0x7f0c00be;
        public static final int item_home2 = 0x7f0c00bf;
        public static final int item_home3 = 0x7f0c00c0;
        public static final int item_home4 = 0x7f0c00c1;
        public static final int item_linear = 0x7f0c00c2;
        public static final int item_list_attention_user_activity = 0x7f0c00c3;
        public static final int item_list_attention_user_activity2 = 0x7f0c00c4;
        public static final int item_list_attention_user_activity3 = 0x7f0c00c5;
        public static final int item_list_attention_user_info = 0x7f0c00c6;
        public static final int item_list_choose_act = 0x7f0c00c7;
        public static final int item_list_choose_text = 0x7f0c00c8;
        public static final int item_list_day_event = 0x7f0c00c9;
        public static final int item_list_new_friend_msg = 0x7f0c00ca;
        public static final int item_list_system_msg = 0x7f0c00cb;
        public static final int item_list_user_avatar = 0x7f0c00cc;
        public static final int item_list_year_info = 0x7f0c00cd;
        public static final int item_mine_habby_info = 0x7f0c00ce;
        public static final int item_one = 0x7f0c00cf;
        public static final int item_shij = 0x7f0c00d6;
        public static final int item_sound_tip_layout = 0x7f0c00d7;
        public static final int item_text = 0x7f0c00d8;
        public static final int item_tiem4 = 0x7f0c00da;
        public static final int item_tiem5 = 0x7f0c00db;
        public static final int item_tiem55 = 0x7f0c00dc;
        public static final int item_tiem7 = 0x7f0c00dd;
        public static final int item_tiem71 = 0x7f0c00de;
        public static final int item_tiem711 = 0x7f0c00df;
        public static final int item_tiem799 = 0x7f0c00e0;
        public static final int item_user_info_txt = 0x7f0c00e1;
        public static final int item_user_info_txt2 = 0x7f0c00e2;
        public static final int item_user_info_txt3 = 0x7f0c00e3;
        public static final int item_user_search_result = 0x7f0c00e4;
        public static final int item_user_title_txt = 0x7f0c00e5;
        public static final int kon1 = 0x7f0c00e9;
        public static final int kon2 = 0x7f0c00ea;
        public static final int kon3 = 0x7f0c00eb;
        public static final int kon4 = 0x7f0c00ec;
        public static final int layout_base_icon_num = 0x7f0c00f0;
        public static final int layout_base_recycler = 0x7f0c00f1;
        public static final int layout_empty_data = 0x7f0c00f3;
        public static final int layout_num_point = 0x7f0c00f4;
        public static final int pickerview_custom_time = 0x7f0c012f;
        public static final int view_remind_type_txt = 0x7f0c014c;
        public static final int zi = 0x7f0c0150;
        public static final int zi2 = 0x7f0c0151;
        private layout () {
        }
    }
    public static final class menu {
        public static final int tab_menu = 0x7f0d0003;
        private menu () {
        }
    }
    public static final class mipmap {
        public static final int addd = 0x7f0e0000;
        public static final int back = 0x7f0e0001;
        public static final int bbbk = 0x7f0e0002;
        public static final int bg_other = 0x7f0e0003;
        public static final int bgg = 0x7f0e0004;
        public static final int bgg2 = 0x7f0e0005;
        public static final int bgg3 = 0x7f0e0006;
        public static final int bj_99 = 0x7f0e0007;
        public static final int bjj = 0x7f0e0008;
        public static final int bjt78 = 0x7f0e0009;
        public static final int bt8 = 0x7f0e000a;
        public static final int btn_add = 0x7f0e000b;
        public static final int btn_refresh = 0x7f0e000c;
        public static final int cg90 = 0x7f0e000d;
        public static final int del9 = 0x7f0e000f;
        public static final int del909 = 0x7f0e0010;
        public static final int dellll = 0x7f0e0011;
        public static final int dfdf = 0x7f0e0012;
        public static final int dfghd = 0x7f0e0013;
        public static final int dk = 0x7f0e0014;
        public static final int down = 0x7f0e0015;
        public static final int down4 = 0x7f0e0016;
        public static final int edit = 0x7f0e0017;
        public static final int ewm = 0x7f0e0018;
        public static final int fqsj = 0x7f0e0019;
        public static final int gb = 0x7f0e001a;
        public static final int gbb = 0x7f0e001b;
        public static final int group_3 = 0x7f0e001c;
        public static final int gth = 0x7f0e001d;
        public static final int gthhh = 0x7f0e001e;
        public static final int gths = 0x7f0e001f;
        public static final int gxx = 0x7f0e0020;
        public static final int gz = 0x7f0e0021;
        public static final int h1 = 0x7f0e0022;
        public static final int h2 = 0x7f0e0023;
        public static final int h3 = 0x7f0e0024;
        public static final int h4 = 0x7f0e0025;
        public static final int h5 = 0x7f0e0026;
        public static final int head = 0x7f0e0027;
        public static final int hjhjh = 0x7f0e0028;
        public static final int hyy = 0x7f0e0029;
        public static final int ic_add_black = 0x7f0e002a;
        public static final int ic_add_f = 0x7f0e002b;
        public static final int ic_add_friend_ck = 0x7f0e002c;
        public static final int ic_add_friend_normal = 0x7f0e002d;
        public static final int ic_add_friends = 0x7f0e002e;
        public static final int ic_arrow_down2 = 0x7f0e002f;
        public static final int ic_arrow_up2 = 0x7f0e0030;
        public static final int ic_attention_n = 0x7f0e0031;
        public static final int ic_attention_s = 0x7f0e0032;
        public static final int ic_calender_n = 0x7f0e0034;
        public static final int ic_calender_s = 0x7f0e0035;
        public static final int ic_close_gray = 0x7f0e0036;
        public static final int ic_close_yellow = 0x7f0e0037;
        public static final int ic_contacts = 0x7f0e0038;
        public static final int ic_del_yellow = 0x7f0e003a;
        public static final int ic_down = 0x7f0e003c;
        public static final int ic_drop_down = 0x7f0e003d;
        public static final int ic_edit = 0x7f0e003e;
        public static final int ic_empty_1 = 0x7f0e0040;
        public static final int ic_empty_2 = 0x7f0e0041;
        public static final int ic_event_empty = 0x7f0e0042;
        public static final int ic_gift = 0x7f0e0043;
        public static final int ic_gift_n = 0x7f0e0044;
        public static final int ic_gift_s = 0x7f0e0045;
        public static final int ic_indicator_bg = 0x7f0e0046;
        public static final int ic_invite_f = 0x7f0e0047;
        public static final int ic_launcher = 0x7f0e0048;
        public static final int ic_launcher_bg = 0x7f0e0049;
        public static final int ic_launcher_round = 0x7f0e004a;
        public static final int ic_login_bt = 0x7f0e004b;
        public static final int ic_login_wx = 0x7f0e004c;
        public static final int ic_logo = 0x7f0e004d;
        public static final int ic_mine_n = 0x7f0e004e;
        public static final int ic_mine_s = 0x7f0e004f;
        public static final int ic_mine_top_bg = 0x7f0e0050;
        public static final int ic_month_selected = 0x7f0e0052;
        public static final int ic_new_friend_action_bg = 0x7f0e0053;
        public static final int ic_new_friends = 0x7f0e0054;
        public static final int ic_qr = 0x7f0e0055;
        public static final int ic_rb_checked = 0x7f0e0056;
        public static final int ic_rb_checked2 = 0x7f0e0057;
        public static final int ic_rb_normal = 0x7f0e0058;
        public static final int ic_rb_normal2 = 0x7f0e0059;
        public static final int ic_right_arrow_gray = 0x7f0e005a;
        public static final int ic_right_orange = 0x7f0e005b;
        public static final int ic_save_local = 0x7f0e005d;
        public static final int ic_scan = 0x7f0e005e;
        public static final int ic_scan_yellow = 0x7f0e005f;
        public static final int ic_search = 0x7f0e0060;
        public static final int ic_share = 0x7f0e0061;
        public static final int ic_tags = 0x7f0e0062;
        public static final int ic_user_count_bg = 0x7f0e0063;
        public static final int icon_accomplish = 0x7f0e0064;
        public static final int icon_attention = 0x7f0e0065;
        public static final int icon_caidan = 0x7f0e0066;
        public static final int icon_drop_up = 0x7f0e0067;
        public static final int icon_friends_list = 0x7f0e0068;
        public static final int icon_man = 0x7f0e0069;
        public static final int icon_news = 0x7f0e006a;
        public static final int icon_off = 0x7f0e006b;
        public static final int icon_on = 0x7f0e006c;
        public static final int icon_repost = 0x7f0e006d;
        public static final int icon_share_wx1 = 0x7f0e006e;
        public static final int icon_share_wx2 = 0x7f0e006f;
        public static final int icon_suspension_edit = 0x7f0e0070;
        public static final int icon_tool_01 = 0x7f0e0071;
        public static final int icon_tool_02 = 0x7f0e0072;
        public static final int icon_tool_03 = 0x7f0e0073;
        public static final int icon_tool_04 = 0x7f0e0074;
        public static final int icon_woman = 0x7f0e0075;
        public static final int jdrl = 0x7f0e0076;
        public static final int jdrl2 = 0x7f0e0077;
        public static final int jieshou = 0x7f0e0078;
        public static final int jieshou1 = 0x7f0e0079;
        public static final int jjh = 0x7f0e007a;
        public static final int js = 0x7f0e007b;
        public static final int jx = 0x7f0e007c;
        public static final int kkkkk = 0x7f0e007d;
        public static final int kon1 = 0x7f0e007e;
        public static final int kon2 = 0x7f0e007f;
        public static final int kon3 = 0x7f0e0080;
        public static final int kon4 = 0x7f0e0081;
        public static final int kpp = 0x7f0e0082;
        public static final int ks = 0x7f0e0083;
        public static final int lingd = 0x7f0e0084;
        public static final int linhd2 = 0x7f0e0085;
        public static final int logo12 = 0x7f0e0086;
        public static final int logo78 = 0x7f0e0087;
        public static final int lw = 0x7f0e0088;
        public static final int menu_icon_tool_01 = 0x7f0e0089;
        public static final int menu_icon_tool_02 = 0x7f0e008a;
        public static final int mpp = 0x7f0e008b;
        public static final int novice_guidance01 = 0x7f0e008c;
        public static final int nz = 0x7f0e008d;
        public static final int one = 0x7f0e008e;
        public static final int pingb = 0x7f0e008f;
        public static final int pyqtp = 0x7f0e0090;
        public static final int qt = 0x7f0e0091;
        public static final int scc = 0x7f0e0092;
        public static final int scl = 0x7f0e0093;
        public static final int setting = 0x7f0e0094;
        public static final int sr = 0x7f0e0095;
        public static final int sys = 0x7f0e0096;
        public static final int szz = 0x7f0e0097;
        public static final int three = 0x7f0e0098;
        public static final int tiem = 0x7f0e0099;
        public static final int tjrl = 0x7f0e009a;
        public static final int two = 0x7f0e009b;
        public static final int up = 0x7f0e009c;
        public static final int vip = 0x7f0e009d;
        public static final int wgz = 0x7f0e009e;
        public static final int wxtp = 0x7f0e009f;
        public static final int wzf = 0x7f0e00a0;
        public static final int xiangy = 0x7f0e00a1;
        public static final int xiangyy = 0x7f0e00a2;
        public static final int xx = 0x7f0e00a3;
        public static final int xy = 0x7f0e00a4;
        public static final int ydy1 = 0x7f0e00a5;
        public static final int ydy2 = 0x7f0e00a6;
        public static final int ydy3 = 0x7f0e00a7;
        public static final int yic = 0x7f0e00a8;
        public static final int yindao = 0x7f0e00a9;
        public static final int yjs = 0x7f0e00aa;
        public static final int youhua = 0x7f0e00ab;
        public static final int yqan = 0x7f0e00ac;
        public static final int yqq = 0x7f0e00ad;
        public static final int ytj = 0x7f0e00ae;
        public static final int yx = 0x7f0e00af;
        public static final int zhuangf = 0x7f0e00b0;
        public static final int ziji = 0x7f0e00b1;
        public static final int zt = 0x7f0e00b2;
        public static final int zt1 = 0x7f0e00b3;
        public static final int zuohua = 0x7f0e00b4;
        public static final int zyb = 0x7f0e00b5;
        private mipmap () {
        }
    }
    public static final class raw {
        public static final int ring001 = 0x7f100001;
        public static final int ring002 = 0x7f100002;
        public static final int ring003 = 0x7f100003;
        public static final int ring004 = 0x7f100004;
        public static final int ring005 = 0x7f100005;
        public static final int ring006 = 0x7f100006;
        public static final int ring007 = 0x7f100007;
        public static final int ring010 = 0x7f100008;
        public static final int world_cities = 0x7f101300;
        private raw () {
        }
    }
    public static final class string {
        public static final int app_name = 0x7f11002c;
        public static final int dao_shu_ri = 0x7f110041;
        public static final int fan_qie_shi_jian = 0x7f110049;
        public static final int gg = 0x7f11004b;
        public static final int jj = 0x7f110054;
        public static final int loading = 0x7f110055;
        public static final int next = 0x7f110090;
        public static final int shi_qv_ji_suan = 0x7f1100ba;
        public static final int tian_shu_ji_suan = 0x7f1100d3;
        private string () {
        }
    }
    public static final class style {
        public static final int Theme_Rmbrandroid = 0x7f1201ec;
        public static final int bottom_tab_title_active = 0x7f1202f3;
        public static final int bottom_tab_title_inactive = 0x7f1202f4;
        private style () {
        }
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a DividerView.
         * @see #DividerView_dashGap
         * @see #DividerView_dashLength
         * @see #DividerView_dashThickness
         * @see #DividerView_divider_line_color
         * @see #DividerView_divider_orientation
         */
        public static final int[] DividerView = {
            0x7F040112, 0x7F040113, 0x7F040114, 0x7F04013D,
            0x7F04013E
        };
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#dashGap}
         * attribute's value can be found in the {@link #DividerView} array.
         *
         * @attr name com.alribex.android:dashGap
         */
        public static final int DividerView_dashGap = 0;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#dashLength}
         * attribute's value can be found in the {@link #DividerView} array.
         *
         * @attr name com.alribex.android:dashLength
         */
        public static final int DividerView_dashLength = 1;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#dashThickness}
         * attribute's value can be found in the {@link #DividerView} array.
         *
         * @attr name com.alribex.android:dashThickness
         */
        public static final int DividerView_dashThickness = 2;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#divider_line_color}
         * attribute's value can be found in the {@link #DividerView} array.
         *
         * @attr name com.alribex.android:divider_line_color
         */
        public static final int DividerView_divider_line_color = 3;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#divider_orientation}
         * attribute's value can be found in the {@link #DividerView} array.
         *
         * @attr name com.alribex.android:divider_orientation
         */
        public static final int DividerView_divider_orientation = 4;
        /**
         * Attributes that can be used with a RingProgressBar.
         * @see #RingProgressBar_max
         * @see #RingProgressBar_ringColor
         * @see #RingProgressBar_ringProgressColor
         * @see #RingProgressBar_ringWidth
         * @see #RingProgressBar_style
         * @see #RingProgressBar_textColor
         * @see #RingProgressBar_textIsDisplayable
         * @see #RingProgressBar_textSize
         */
        public static final int[] RingProgressBar = {
            0x7F04028E, 0x7F040326, 0x7F040327, 0x7F040328,
            0x7F0403C5, 0x7F04040C, 0x7F040412, 0x7F040414
        };
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#max}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:max
         */
        public static final int RingProgressBar_max = 0;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#ringColor}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:ringColor
         */
        public static final int RingProgressBar_ringColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#ringProgressColor}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:ringProgressColor
         */
        public static final int RingProgressBar_ringProgressColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#ringWidth}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:ringWidth
         */
        public static final int RingProgressBar_ringWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#style}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:style
         */
        public static final int RingProgressBar_style = 4;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#textColor}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:textColor
         */
        public static final int RingProgressBar_textColor = 5;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#textIsDisplayable}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:textIsDisplayable
         */
        public static final int RingProgressBar_textIsDisplayable = 6;
        /**
         * <p>This symbol is the offset where the {@link com.alribex.android.R.attr#textSize}
         * attribute's value can be found in the {@link #RingProgressBar} array.
         *
         * @attr name com.alribex.android:textSize
         */
        public static final int RingProgressBar_textSize = 7;
        private styleable () {
        }
    }
    public static final class xml {
        public static final int file_paths = 0x7f140000;
        private xml () {
        }
    }
}
