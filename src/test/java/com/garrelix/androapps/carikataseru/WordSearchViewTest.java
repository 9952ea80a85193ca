/*
 * Provides board helpers shared with WordSearchActivityTest, plus tests of the grid layout and of
 * how the board judges a selection. find reads board.grid to locate a hidden word, and swipe
 * replays a finger along the line that find returns. Together they let a test find a word without
 * knowing where it was placed.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garrelix.androapps.carikataseru.c.Constants;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class WordSearchViewTest extends RobolectricBase {
	static WordSearchView board(WordSearchActivity puzzle) {
		// The board is the third child of the root layout.
		return (WordSearchView) ((android.view.ViewGroup) puzzle.findViewById(R.id.rootlayout)).getChildAt(2);
	}

	/** Where the word stands in the grid, as {start row, start column, end row, end column}. */
	static int[] find(WordSearchView board, String word) {
		int last = word.length() - 1;
		for (int row = 0; row < board.size; row++) {
			for (int col = 0; col < board.size; col++) {
				// Four directions are tried: right, down, down-right and up-right; letters are
				// read only from the start cell onward, so a word laid backwards is not found.
				for (int[] step : new int[][] { { 0, 1 }, { 1, 0 }, { 1, 1 }, { -1, 1 } }) {
					int endRow = row + last * step[0];
					int endCol = col + last * step[1];
					// Column steps are never negative, so only the far edges and the top need a
					// check; for example, a 4-letter word going up-right from row 2 would end at
					// row -1 and is skipped.
					if (endRow < 0 || endRow >= board.size || endCol >= board.size) {
						continue;
					}
					StringBuilder letters = new StringBuilder();
					for (int i = 0; i <= last; i++) {
						letters.append(board.grid[row + i * step[0]][col + i * step[1]]);
					}
					if (letters.toString().equals(word)) {
						return new int[] { row, col, endRow, endCol };
					}
				}
			}
		}
		// Null when the word lies in none of those lines.
		return null;
	}

	/** A finger put on the first cell, moved to the last and lifted. */
	static void swipe(WordSearchView board, int[] line) throws InterruptedException {
		// key_found is saved with the time in milliseconds: let it move on between two finds.
		Thread.sleep(2);
		// Cells are square and sized from the shorter side: with 900 px and 9 cells each is 100
		// px, and cell (2,3) is touched at x=350, y=250.
		float cell = Math.min(board.getWidth(), board.getHeight()) / (float) board.size;
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < actions.length; i++) {
			// DOWN lands on the start cell, while MOVE and UP both land on the end cell.
			int row = line[i == 0 ? 0 : 2];
			int col = line[i == 0 ? 1 : 3];
			board.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], (col + 0.5f) * cell, (row + 0.5f) * cell, 0));
		}
	}

	@Test
	public void everyWordIsLaidInAStraightLineAmongRandomLetters() throws Exception {
		WordSearchView board = board(openPuzzle(0));
		assertEquals(9, board.size);
		assertEquals(7, board.hiddenWords.size());
		for (String word : board.hiddenWords) {
			assertNotNull(word, find(board, word));
		}
		for (char[] row : board.grid) {
			assertTrue(new String(row).matches("[A-Z]{9}"));
		}
	}

	@Test
	@Config(qualifiers = "w411dp")
	public void aWideScreenGetsTheLargerGrid() throws Exception {
		assertEquals(10, board(openPuzzle(0)).size);
	}

	@Test
	public void crookedOrPartialSelectionsFindNothingAndAWordCountsOnce() throws Exception {
		WordSearchActivity puzzle = openPuzzle(0);
		WordSearchView board = board(puzzle);
		String word = board.hiddenWords.get(0);
		int[] line = find(board, word);
		// The end is one row and two columns off the start, which is no straight line; the +/-
		// choice keeps it inside the 9-cell grid.
		int[] crooked = { line[0], line[1], line[0] < 4 ? line[0] + 1 : line[0] - 1, line[1] < 4 ? line[1] + 2 : line[1] - 2 };
		swipe(board, crooked);
		assertEquals(String.valueOf(word.charAt(0)), text(puzzle, R.id.word_input));
		// The end is pulled one step back along the same direction, so the line misses the last
		// letter.
		int[] partial = { line[0], line[1], line[2] - Integer.signum(line[2] - line[0]), line[3] - Integer.signum(line[3] - line[1]) };
		swipe(board, partial);
		assertEquals(word.substring(0, word.length() - 1), text(puzzle, R.id.word_input));
		assertEquals("0/7", text(puzzle, R.id.progress));

		swipe(board, line);
		swipe(board, line);
		// Selecting the word again, and selecting it end to start, adds nothing: it counts once
		// and is kept as one line in the forward order.
		swipe(board, new int[] { line[2], line[3], line[0], line[1] });
		assertEquals("1/7", text(puzzle, R.id.progress));
		assertEquals(1, board.foundLines.size());
		assertTrue(Arrays.equals(line, board.foundLines.get(0)));
		// A found word turns the input text to the current stage colour.
		assertEquals(Constants.currentStage, ((android.widget.EditText) puzzle.findViewById(R.id.word_input)).getCurrentTextColor());
	}
}
