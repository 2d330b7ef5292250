/**
 * Static shop tables that share one item index, 0 to 5. In amounts each item has a two-int row:
 * {2, 1} for items 1 to 5, and {2, 0} for item 0, whose second slot keeps its default. Each
 * itemInfo row holds a key string, the offer text shown before buying and the success text shown
 * after it. Each itemHints row repeats only that item's offer text, and every offer quotes a price
 * of 2. Because they are interface fields, all three tables are implicitly public, static and
 * final.
 */
public interface ShopData {
  static final int[][] amounts = createAmounts();

  static int[][] createAmounts() {
    int[][] data = new int[6][];
    data[0] = new int[2];
    data[0][0] = 2;
    data[1] = new int[] {2, 1};
    data[2] = new int[] {2, 1};
    data[3] = new int[] {2, 1};
    data[4] = new int[] {2, 1};
    data[5] = new int[] {2, 1};
    return data;
  }

  String[][] itemInfo = {
      {"_payOnce", "cận cần 2 nguyên , vĩnh cửu mở ra toàn bộ quan tạp , thể nghiệm nhiều hơn đặc sắc ！ ",
          "thành công mở ra toàn bộ quan tạp , điểm kích xác định tiếp tục trò chơi "},
      {"_buyMoney",
          "cận cần 2 nguyên , đạt được 10 vạn tinh thạch trò chơi tiền , thể nghiệm trò chơi nhiều hơn đặc sắc ！ ",
          "thành công đạt được 10 vạn tinh thạch , điểm kích xác định tiếp tục trò chơi "},
      {"_buyItem",
          "cận cần 2 nguyên , là có thể đạt được 20 viên tinh phách mảnh vụn , dùng cho cường hóa trang bị , để cho ngươi có mạnh hơn lực trang bị , thể nghiệm nhiều hơn đặc sắc ！ ",
          "thành công đạt được 20 viên tinh phách mảnh vụn , điểm kích xác định tiếp tục trò chơi "},
      {"_buyExp", "cận cần 2 nguyên , mở ra gấp đôi kinh nghiệm , thể nghiệm thoải mái hơn mau đánh trách cùng nhanh chóng đích thăng cấp ！ ",
          "thành công mở ra gấp đôi kinh nghiệm , điểm kích xác định tiếp tục trò chơi "},
      {"_buyDrop", "cận cần 2 nguyên , mở ra gấp đôi rơi bảo tỷ số , đạt được cao cấp hơn đích trang bị , thể nghiệm nhiều hơn đặc sắc ！ ",
          "thành công mở ra gấp đôi rơi bảo tỷ số , điểm kích xác định tiếp tục trò chơi "},
      {"_buyLife", "cận cần 2 nguyên , tại chỗ mãn trạng thái sống lại , thể nghiệm nhiều hơn trò chơi đặc sắc ！ ",
          "thành công tại chỗ sống lại , điểm kích xác định tiếp tục trò chơi "}
  };

  String[][] itemHints = {
      {"cận cần 2 nguyên , vĩnh cửu mở ra toàn bộ quan tạp , thể nghiệm nhiều hơn đặc sắc ！ "},
      {"cận cần 2 nguyên , đạt được 10 vạn tinh thạch trò chơi tiền , thể nghiệm trò chơi nhiều hơn đặc sắc ！ "},
      {"cận cần 2 nguyên , là có thể đạt được 20 viên tinh phách mảnh vụn , dùng cho cường hóa trang bị , để cho ngươi có mạnh hơn lực trang bị , thể nghiệm nhiều hơn đặc sắc ！ "},
      {"cận cần 2 nguyên , mở ra gấp đôi kinh nghiệm , thể nghiệm thoải mái hơn mau đánh trách cùng nhanh chóng đích thăng cấp ！ "},
      {"cận cần 2 nguyên , mở ra gấp đôi rơi bảo tỷ số , đạt được cao cấp hơn đích trang bị , thể nghiệm nhiều hơn đặc sắc ！ "},
      {"cận cần 2 nguyên , tại chỗ mãn trạng thái sống lại , thể nghiệm nhiều hơn trò chơi đặc sắc ！ "}
  };
}
