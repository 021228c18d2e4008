/*
 * Sends table requests to the server through a lazily created singleton. The one request built is
 * command 32, which carries the room, the table and the new password.
 */
package bryy.fishing;

/** Table requests: the table password (command 32). */
public final class TableRequests
{
	private static TableRequests instance;

	public static TableRequests getInstance() {
		if (TableRequests.instance == null) {
			TableRequests.instance = new TableRequests();
		}
		return TableRequests.instance;
	}

	public void setPassword(final int room, final int table, final String password) {
		try {
			// The fields are written as int room, int table, then a UTF string. If writing fails,
			// the error is printed and nothing is sent.
			final Message m = new Message(32);
			m.writer().writeInt(room);
			m.writer().writeInt(table);
			m.writer().writeUTF(password);
			Network.getInstance().send(m);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
