/*
 * Stand-in for the eGame billing SDK (not to be had here): the answer to the exit question.
 */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
