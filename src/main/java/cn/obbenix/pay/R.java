package cn.obbenix.pay;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099723;
        public static final int purple_200 = 2131100673;
        public static final int purple_500 = 2131100674;
        public static final int purple_700 = 2131100675;
        public static final int teal_200 = 2131100702;
        public static final int teal_700 = 2131100703;
        public static final int white = 2131100788;
        private color() {}
    }

    public static final class drawable {
        public static final int pay_icon_error = 2131232315;
        public static final int pay_icon_success = 2131232316;
        private drawable() {}
    }

    public static final class IdRes {
        public static final int amount = 2131361939;
        public static final int amountArea = 2131361940;
        public static final int amountLayout = 2131361941;
        public static final int amount_Text = 2131361943;
        public static final int cancelTv = 2131362202;
        public static final int cardNoTv = 2131362212;
        public static final int checkBox = 2131362274;
        public static final int confirmThePayment = 2131362371;
        public static final int content = 2131362389;
        public static final int contentLayout = 2131362393;
        public static final int divider = 2131362525;
        public static final int fmContainer = 2131362765;
        public static final int hint = 2131362875;
        public static final int infoCard = 2131362990;
        public static final int itemView = 2131363061;
        public static final int noBindCardTv = 2131363652;
        public static final int operate = 2131363703;
        public static final int operateArea = 2131363704;
        public static final int payAmount = 2131363747;
        public static final int payAmountCount = 2131363748;
        public static final int payLayout = 2131363750;
        public static final int payTitle = 2131363751;
        public static final int payment = 2131363752;
        public static final int paymentCard = 2131363753;
        public static final int paymentHint = 2131363754;
        public static final int paymentIcon = 2131363755;
        public static final int paymentRecycler = 2131363756;
        public static final int paymentView = 2131363757;
        public static final int pending = 2131363760;
        public static final int pendingHint = 2131363763;
        public static final int productName = 2131363808;
        public static final int productNameLayout = 2131363809;
        public static final int product_Text = 2131363810;
        public static final int recyclerView = 2131363920;
        public static final int resultIcon = 2131363963;
        public static final int resultRecycler = 2131363964;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int titleTv = 2131364479;
        public static final int toBePaid = 2131364490;
        public static final int toBindCardTv = 2131364491;
        public static final int viewLine1 = 2131364938;
        public static final int viewLine2 = 2131364939;
        private IdRes() {}
    }

    public static final class layout {
        public static final int pay_activity_cashier_disk = 2131559226;
        public static final int pay_activity_cashier_disk_v2 = 2131559227;
        public static final int pay_dialog_select_card = 2131559228;
        public static final int pay_fragment_cashier = 2131559229;
        public static final int pay_fragment_pay_result = 2131559230;
        public static final int pay_item_payment = 2131559231;
        public static final int pay_item_result = 2131559232;
        public static final int pay_item_result_header = 2131559233;
        public static final int pay_item_select_card = 2131559234;
        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131951656;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132017167;
        private style() {}
    }
}
