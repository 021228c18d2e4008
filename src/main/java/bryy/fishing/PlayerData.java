package bryy.fishing;

/** Fixed labels: item details, friend-list tab titles, stats panel and item level. */
public final class PlayerData
{
	public static String[] labels = { "Tên", "Giá", "Sức mạnh" };
	public static String[] portraits = { "Bạn bè", "Người chơi", "Đại gia", "Người chơi trong phòng", "Đại gia trong phòng" };
	public static String[] statLabels = { "Hạng: ", "Tốc độ", "Sức mạnh", "Chính xác", "May mắn", "Thể lực" };
	public static String[] stats = { "Cấp: " };
}
