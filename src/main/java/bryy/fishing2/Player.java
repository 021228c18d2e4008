package bryy.fishing2;

/** Labels for inventory item details. */
public class Player {
    public static String[] statLabels = {"Chỉ số: "};
}
