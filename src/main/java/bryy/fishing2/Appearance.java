package bryy.fishing2;

/** The seven status bytes of a player (login and message -22). */
public class Appearance {
    public int gender;
    public int skin;
    public int hair;
    public int face;
    public int shirt;
    public int pants;
    public int shoes;
}
