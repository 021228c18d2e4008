package bryy.fishing2;

/** The seven stat values a StatsItem shows. */
public class Stats {
    public int strength;
    public int bonus;
    public int agility;
    public int vitality;
    public int luck;
    public int charm;
    public int stamina;

    /** The same seven bytes as the login's Appearance, in the same order. */
    public Stats(Appearance a) {
        this.strength = a.gender;
        this.bonus = a.skin;
        this.agility = a.hair;
        this.vitality = a.face;
        this.luck = a.shirt;
        this.charm = a.pants;
        this.stamina = a.shoes;
    }
}
