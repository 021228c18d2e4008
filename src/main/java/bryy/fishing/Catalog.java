/*
 * Loads the product catalogue once, when the class is first used, and serves lookups from it. The
 * static block reads /catalog.txt as UTF-8 one line at a time and skips blank lines and lines
 * starting with '#'. Each remaining line is split on ';' into a Product, or into an Item when its
 * kind is "I"; Items also go into a second list of their own. After parsing, one FrameRegion is
 * built per product, in load order. Lookups by id are linear scans.
 */
package bryy.fishing;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/** The product catalogue from /catalog.txt (kind;id;name;price0;price1;type;value;level). */
public final class Catalog
{
	public static FrameRegion[] frames;
	private static Vector products = new Vector();
	private static Vector items = new Vector();

	/**
	 * Scans in load order, so when two lines share an id the earlier one wins; returns null when
	 * no product has the id.
	 */
	public static Product findById(final int id) {
		for (int i = 0; i < Catalog.products.size(); ++i) {
			final Product p = (Product)Catalog.products.elementAt(i);
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}

	/** The fish (a product that is not an Item) with this id, or null. */
	public static Product findProduct(final int fishId) {
		final Product p = Catalog.findById(fishId);
		// An Item is also a Product, so an id taken from an "I" line gives null here.
		return (p instanceof Item) ? null : p;
	}

	/**
	 * The index counts only "I" lines, in file order; an index out of range throws from
	 * Vector.elementAt.
	 */
	public static Item itemAt(final int index) {
		return (Item)Catalog.items.elementAt(index);
	}

	/**
	 * Empty fields are kept: "a;;b" gives ["a", "", "b"] and "a;" gives ["a", ""]. The text after
	 * the last ';' is always added as the final field.
	 */
	private static String[] split(final String line) {
		final Vector parts = new Vector();
		int start = 0;
		for (int end; (end = line.indexOf(';', start)) >= 0; start = end + 1) {
			parts.addElement(line.substring(start, end));
		}
		parts.addElement(line.substring(start));
		final String[] out = new String[parts.size()];
		parts.copyInto(out);
		return out;
	}

	private static void add(final String line) {
		final String[] f = Catalog.split(line);
		final Product p;
		// "I" lines need at least eight fields, other kinds five. A missing or non-numeric field
		// throws into the static block's catch, and that ends the load at this line.
		if (f[0].equals("I")) {
			final Item item = new Item();
			item.type = Integer.parseInt(f[5]);
			item.value = Integer.parseInt(f[6]);
			item.level = Integer.parseInt(f[7]);
			Catalog.items.addElement(item);
			p = item;
		}
		else {
			p = new Product();
		}
		p.id = Integer.parseInt(f[1]);
		p.name = f[2];
		p.prices[0] = Integer.parseInt(f[3]);
		p.prices[1] = Integer.parseInt(f[4]);
		p.image = Image.createImage(16, 16);
		// The product's position in the list; the loop below builds frames[i] from products[i], so
		// frameIndex also indexes Catalog.frames.
		p.frameIndex = Catalog.products.size();
		Catalog.products.addElement(p);
	}

	static {
		try {
			final InputStream in = Catalog.class.getResourceAsStream("/catalog.txt");
			final InputStreamReader reader = new InputStreamReader(in, "UTF-8");
			final StringBuffer line = new StringBuffer();
			// After end of stream the loop runs once more only while the buffer holds text, so a
			// last line with no trailing newline is still added.
			for (int c; (c = reader.read()) != -1 || line.length() > 0; ) {
				if (c == '\n' || c == -1) {
					// trim() also strips a trailing '\r', so files with CRLF line ends parse the
					// same as LF.
					final String s = line.toString().trim();
					line.setLength(0);
					if (s.length() > 0 && s.charAt(0) != '#') {
						Catalog.add(s);
					}
					if (c == -1) {
						break;
					}
				}
				else {
					line.append((char)c);
				}
			}
			reader.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even after a failed load, so frames matches whatever products were read before the
		// failure.
		Catalog.frames = new FrameRegion[Catalog.products.size()];
		for (int i = 0; i < Catalog.frames.length; ++i) {
			final Product p = (Product)Catalog.products.elementAt(i);
			Catalog.frames[i] = new FrameRegion(i, p.id, 0, 0, p.image.getWidth(), p.image.getHeight());
		}
	}
}
