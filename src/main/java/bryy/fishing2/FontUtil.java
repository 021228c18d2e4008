package bryy.fishing2;

/** The list fonts: Fonts' faces under the names the lists use. */
public final class FontUtil {
  public static final Fonts.Face normal = Fonts.menu;
  public static final Fonts.Face small = Fonts.info;
}
