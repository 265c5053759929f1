/*
 * Returns true when duration is a multiple of 20; for example, 40 gives true and 41 gives false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

public class UnstuckActiveTickConditionProcedure {
	public static boolean execute(double duration) {
		return duration % 20 == 0;
	}
}
