/*
 * Builds the product catalogue once, when the class loads, from a UTF-8 text resource of
 * semicolon-separated lines. Each line becomes a Product, or an Item that is also kept in items.
 * Each product gets a blank 16 by 16 image and a FrameRegion at its own index, so
 * frames[iconIndex] gives the size of its picture. Lookups scan the list by id, and setEntries
 * stores the entry list and remembers the player's entry.
 */
package bryy.fishing2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/** The catalogue read from /catalog.txt (kind;id;name;price0;price1;type;value;level), and the -42 entries. */
public class ResourceLoader {
    public static Vector products = new Vector();
    public static Vector items = new Vector();
    public static FrameRegion[] frames;
    public static Vector entries = new Vector();
    public static int savedRoom = -1;

    static {
        StringBuffer sb = new StringBuffer();
        try {
            Reader r = new InputStreamReader(ResourceLoader.class.getResourceAsStream("/catalog.txt"), "UTF-8");
            int c;
            while ((c = r.read()) != -1) {
                sb.append((char) c);
            }
            r.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The extra newline makes the last line count even when the file does not end with one.
        String text = sb.append('\n').toString();
        int start = 0;
        for (int end = text.indexOf('\n'); end >= 0; end = text.indexOf('\n', start)) {
            String line = text.substring(start, end).trim();
            start = end + 1;
            // Blank lines and lines starting with # are skipped.
            if (line.length() == 0 || line.charAt(0) == '#') {
                continue;
            }
            String[] f = new String[8];
            // Fields are cut at successive semicolons; the field after the last semicolon takes
            // the rest of the line.
            for (int i = 0, from = 0; i < 8; i++) {
                int to = line.indexOf(';', from);
                f[i] = to < 0 ? line.substring(from) : line.substring(from, to);
                from = to + 1;
            }
            Product p;
            if (f[0].equals("I")) {
                Item item = new Item();
                item.type = Integer.parseInt(f[5]);
                item.value = Integer.parseInt(f[6]);
                items.addElement(item);
                p = item;
            } else {
                p = new Product();
            }
            p.id = Integer.parseInt(f[1]);
            p.name = f[2];
            p.prices = new int[] {Integer.parseInt(f[3]), Integer.parseInt(f[4])};
            // The index is taken before the add, so it equals the product's place in both products
            // and frames.
            p.iconIndex = products.size();
            // Image.createImage(16, 16) gives a blank mutable image, so every frame built below is
            // 16 by 16.
            p.image = Image.createImage(16, 16);
            products.addElement(p);
        }
        frames = new FrameRegion[products.size()];
        for (int i = 0; i < frames.length; i++) {
            Product p = (Product) products.elementAt(i);
            FrameRegion r = new FrameRegion();
            r.width = p.image.getWidth();
            r.height = p.image.getHeight();
            r.imageIndex = i;
            r.sheetId = p.id;
            frames[i] = r;
        }
    }

    public static Product getProduct(int id) {
        for (int i = 0; i < products.size(); i++) {
            Product p = (Product) products.elementAt(i);
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The fish (not an Item) with this id, or null. */
    public static Product findProduct(int fishId) {
        Product p = getProduct(fishId);
        // Returns null both when no product matches and when the match is an Item.
        return p instanceof Item ? null : p;
    }

    public static Item getItem(int index) {
        return (Item) items.elementAt(index);
    }

    public static void setEntries(Vector rooms) {
        entries = rooms;
        savedRoom = -1;
        // The last entry with status 1 wins; savedRoom stays -1 when no entry has it.
        for (int i = 0; i < rooms.size(); i++) {
            if (((RoomInfo) rooms.elementAt(i)).status == 1) {
                savedRoom = i;
            }
        }
    }
}
