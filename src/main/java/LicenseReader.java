/*
 * Looks for the bundled /w.w resource when constructed, keeping its first int as fileId, or
 * "NOFILE" when a full key cannot be built. A static initializer sets the shared code string at
 * class load.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LicenseReader {
  private String fileId = null;
  /**
   * Shared by all instances and set once in the static initializer.
   */
  private static String code;

  static {
    String.valueOf(106610985);
    String[] psName = new String[] {"\u539f\u56e0\u53ef\u80fd\u5982\u4e0b:",
        "\u5e76\u975e\u4e2d\u56fd\u79fb\u52a8\u7528\u6237",
        "\u7535\u8bdd\u5361\u5df2\u7ecf\u8fc7\u671f",
        "\u4f59\u989d\u4e0d\u8db3",
        "\u4fe1\u53f7\u4e0d\u8db3"
        , "\u5176\u5b83"
    };
    code = "\u9b54\u6cd5\u6ce2\u52a8\u62f3";
    new StringBuffer(
        "\u5982\u679c\u6309\u652f\u4ed8\u540e,\u76f4\u63a5\u8f6c\u5230\u7528\u6237\u53d6\u6d88\u9875\u9762,\u8bf7\u6309\u4e0b\u9762\u6b65\u9aa4\u8bbe\u7f6e:^\u5b8c\u5168\u9000\u51fa\u6e38\u620f,\u7136\u540e\u6e38\u620f->").
        append(code).append("->\u53f3\u8f6f\u952e\u66f4\u591a->\u6743\u9650->\u4fe1\u606f\u529f\u80fd->\u9009\u62e9'\u6bcf\u6b21\u8be2\u95ee',")
        .append("\u518d\u91cd\u65b0\u6253\u5f00'").append(code).append("'\u5c31\u53ef\u4ee5\u4ed8\u8d39,\u5e76\u8fdb\u884c\u6e38\u620f.")
        .append("^\u672c\u6e38\u620f\u6536\u8d39\u6682\u65f6\u4e0d\u652f\u6301\u7d22\u7231K700C,K300C,\u8bfa\u57fa\u4e9a\u7684QD\u548c7650").toString();
  }

  public LicenseReader() {
    if(readConfig() == null) {
      // Reached when the resource is absent or any read fails, so a fileId taken from a partial
      // read is replaced here.
      fileId = "NOFILE";
    }
  }

  // Reads three ints from the bundled /w.w resource and builds a key of the form G<id>W<n>PS<n>.
  private String readConfig() {
    String licenseKey = null;

    InputStream is = getClass().getResourceAsStream("/w.w");
    // The stream is wrapped before the null check, but the wrapper is only read or closed inside
    // the branch.
    DataInputStream dis = new DataInputStream(is);
    if(is != null) {
      try {
        fileId = String.valueOf(dis.readInt());
        // Example: the ints 12, 3 and 40 give "G12W3PS40"; a negative int keeps its minus sign.
        licenseKey = new StringBuffer("G").append(fileId).append("W").append(dis.readInt()).append("PS").append(dis.readInt()).toString();
      }
      catch(IOException ex1) {
        ex1.printStackTrace();
      }
      finally {
        try {
          // Closing the wrapper also closes the resource stream under it.
          dis.close();
        }
        catch(IOException ex2) {
          ex2.printStackTrace();
        }
      }
    }
    // Null when the resource is missing or any of the three reads throws; the constructor treats
    // null as failure.
    return licenseKey;
  }
}
