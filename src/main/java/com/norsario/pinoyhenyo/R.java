package com.norsario.pinoyhenyo;

public final class R {

    public static final class array {
        public static final int category_bagay = 2130903040;
        public static final int category_hayop = 2130903041;
        public static final int category_lugar = 2130903042;
        public static final int category_pagkain = 2130903043;
        public static final int category_pangyayari = 2130903044;
        public static final int category_super = 2130903045;
        public static final int category_tao = 2130903046;
        public static final int font_dropdown = 2130903047;
        public static final int timer_dropdown = 2130903048;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099699;
        public static final int gray = 2131099746;
        public static final int green = 2131099747;
        public static final int ic_launcher_background = 2131099750;
        public static final int lightgray = 2131099751;
        public static final int orange = 2131099840;
        public static final int purple_200 = 2131099849;
        public static final int purple_500 = 2131099850;
        public static final int purple_700 = 2131099851;
        public static final int teal_200 = 2131099865;
        public static final int teal_700 = 2131099866;
        public static final int white = 2131099871;
        public static final int wordbg = 2131099872;

        private color() {
        }
    }

    public static final class dimen {
        public static final int headerword_size = 2131165330;
        public static final int icon_size = 2131165338;
        public static final int icontext_size = 2131165339;
        public static final int mainword_size = 2131165343;
        public static final int square_height = 2131165589;
        public static final int timer_size = 2131165606;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_rounded_orange = 2131230815;
        public static final int bg_rounded_red = 2131230816;
        public static final int ic_launcher_background = 2131230832;
        public static final int ic_launcher_foreground = 2131230833;
        public static final int icon_bagay = 2131230838;
        public static final int icon_custom = 2131230839;
        public static final int icon_hayop = 2131230840;
        public static final int icon_lugar = 2131230841;
        public static final int icon_nonstop = 2131230842;
        public static final int icon_pagkain = 2131230843;
        public static final int icon_pangyayari = 2131230844;
        public static final int icon_play = 2131230845;
        public static final int icon_settings = 2131230846;
        public static final int icon_star = 2131230847;
        public static final int icon_super = 2131230848;
        public static final int icon_tao = 2131230849;
        public static final int pinoyhenyologo = 2131230883;
        public static final int rounded_corner_one = 2131230884;

        private drawable() {
        }
    }

    public static final class font {
        public static final int alien = 2131296256;
        public static final int batman = 2131296257;
        public static final int bebas = 2131296258;
        public static final int digital = 2131296259;
        public static final int dollydots = 2131296260;
        public static final int fakehope = 2131296261;
        public static final int future = 2131296262;
        public static final int gvb = 2131296263;
        public static final int pixel = 2131296264;
        public static final int zekton = 2131296265;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131361863;
        public static final int buttonback = 2131361898;
        public static final int buttonplayagain = 2131361899;
        public static final int cancel_button = 2131361903;
        public static final int correct_button = 2131361934;
        public static final int enableshuffle = 2131361976;
        public static final int enablevibrate = 2131361977;
        public static final int font = 2131361995;
        public static final int header_word = 2131362008;
        public static final int linear3seconds = 2131362037;
        public static final int linearwordbg = 2131362038;
        public static final int ll = 2131362041;
        public static final int main_word = 2131362042;
        public static final int nonstopscore = 2131362111;
        public static final int pass_button = 2131362129;
        public static final int submit_button = 2131362210;
        public static final int text_correctscore = 2131362237;
        public static final int text_passscore = 2131362241;
        public static final int text_timer_3seconds = 2131362242;
        public static final int text_word = 2131362243;
        public static final int timer = 2131362251;
        public static final int timer_text = 2131362252;
        public static final int word_buttons = 2131362280;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_custom = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_settings = 2131558430;
        public static final int activity_word = 2131558431;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ad_banner = 2131755035;
        public static final int ad_inter = 2131755036;
        public static final int app_name = 2131755037;
        public static final int category_1 = 2131755041;
        public static final int category_2 = 2131755042;
        public static final int category_3 = 2131755043;
        public static final int category_4 = 2131755044;
        public static final int category_5 = 2131755045;
        public static final int category_6 = 2131755046;
        public static final int menu_1 = 2131755080;
        public static final int menu_2 = 2131755081;
        public static final int menu_3 = 2131755082;
        public static final int menu_4 = 2131755083;
        public static final int timer = 2131755133;
        public static final int word = 2131755134;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PinoyHenyo = 2131821016;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
