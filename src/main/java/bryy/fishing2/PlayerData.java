package bryy.fishing2;

/** Labels for item details, stat rows (bryy.fishing's, over the stat bytes 0 and 2..6) and the friend list tabs (0..4). */
public class PlayerData {
    public static String[] itemLabels = {"Giá", "Cấp", "Chỉ số"};
    public static String[] statLabels = {"Hạng: ", "Sức mạnh", "Chính xác", "May mắn", "Tốc độ", "Thể lực"};
    public static String[] tabTitles = {"Bạn bè", "Người chơi", "Cao thủ", "Người chơi", "Cao thủ"};
}
