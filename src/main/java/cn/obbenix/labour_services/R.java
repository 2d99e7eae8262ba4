package cn.obbenix.labour_services;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=0x7f06004b;

    public static final int purple_200=0x7f060401;

    public static final int purple_500=0x7f060402;

    public static final int purple_700=0x7f060403;

    public static final int teal_200=0x7f06041e;

    public static final int teal_700=0x7f06041f;

    public static final int white=0x7f060474;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_background=0x7f0803c2;

    public static final int ic_launcher_foreground=0x7f0803c3;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f10005f;

    public static final int ic_launcher_round=0x7f100063;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f130028;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Worker_place=0x7f14031c;
  }
}
