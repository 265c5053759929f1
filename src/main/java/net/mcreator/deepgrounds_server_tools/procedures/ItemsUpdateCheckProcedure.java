/*
 * Declares an execute procedure that takes no input and does nothing.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

public class ItemsUpdateCheckProcedure {
	public static void execute() {
	}
}
