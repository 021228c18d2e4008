package bryy.fishing2;

/** Labels for item details, stat rows and the friend list tabs (0..4). */
public class PlayerData {
    public static String[] itemLabels = {"Giá", "Cấp", "Chỉ số"};
    public static String[] statLabels = {"Sức mạnh: ", "Nhanh nhẹn", "Sinh lực", "May mắn", "Duyên", "Thể lực"};
    public static String[] tabTitles = {"Bạn bè", "Người chơi", "Cao thủ", "Người chơi", "Cao thủ"};
}
