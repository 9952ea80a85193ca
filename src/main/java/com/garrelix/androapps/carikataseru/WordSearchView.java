package com.garrelix.androapps.carikataseru;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;
import com.garrelix.androapps.carikataseru.c.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * The letter board of the puzzle screen. It is built when activity_wordsearch is inflated, after
 * initFromIntent has set Constants.words, currentLevel (the grid's side) and currentStage (the
 * stage colour).
 */
public class WordSearchView extends View {
	/** Across, down and the two diagonals, as {row step, column step}. */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { -1, 1 } };
	private static final int PLACEMENT_TRIES = 200;

	final int size = Constants.currentLevel;
	final char[][] grid = new char[size][size];
	/** The words laid in the grid and not found yet. */
	final List<String> hiddenWords = new ArrayList<String>();
	/** Each found word as {start row, start column, end row, end column}. */
	final List<int[]> foundLines = new ArrayList<int[]>();
	/** The selection under the finger, or null. */
	private int[] selection;
	private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WordSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		layWords(new Random());
		letterPaint.setColor(Color.DKGRAY);
		letterPaint.setTextAlign(Paint.Align.CENTER);
		markPaint.setStrokeCap(Paint.Cap.ROUND);
		WordSearchActivity.setPuzzleSize(hiddenWords.size());
	}

	/**
	 * Longest words go first; a word that finds no free straight line in PLACEMENT_TRIES tries is
	 * left out. The empty cells then get random letters.
	 */
	private void layWords(Random random) {
		String[] words = Constants.words.clone();
		Arrays.sort(words, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				return b.length() - a.length();
			}
		});
		for (String word : words) {
			for (int tries = 0; tries < PLACEMENT_TRIES; tries++) {
				int[] direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
				int row = random.nextInt(size);
				int col = random.nextInt(size);
				if (fits(word, row, col, direction)) {
					for (int i = 0; i < word.length(); i++) {
						grid[row + i * direction[0]][col + i * direction[1]] = word.charAt(i);
					}
					hiddenWords.add(word);
					break;
				}
			}
		}
		for (char[] line : grid) {
			for (int col = 0; col < size; col++) {
				if (line[col] == 0) {
					line[col] = (char) ('A' + random.nextInt(26));
				}
			}
		}
	}

	private boolean fits(String word, int row, int col, int[] direction) {
		for (int i = 0; i < word.length(); i++) {
			int r = row + i * direction[0];
			int c = col + i * direction[1];
			if (r < 0 || r >= size || c < 0 || c >= size
					|| (grid[r][c] != 0 && grid[r][c] != word.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / (float) size;
	}

	/** The letters from the line's start cell to its end cell. */
	private String lettersOf(int[] line) {
		int rowStep = Integer.signum(line[2] - line[0]);
		int colStep = Integer.signum(line[3] - line[1]);
		int length = Math.max(Math.abs(line[2] - line[0]), Math.abs(line[3] - line[1])) + 1;
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < length; i++) {
			letters.append(grid[line[0] + i * rowStep][line[1] + i * colStep]);
		}
		return letters.toString();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float cell = cellSize();
		int row = (int) (event.getY() / cell);
		int col = (int) (event.getX() / cell);
		boolean onBoard = row >= 0 && row < size && col >= 0 && col < size;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!onBoard) {
				return false;
			}
			selection = new int[] { row, col, row, col };
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			if (selection == null) {
				return false;
			}
			int rows = Math.abs(row - selection[0]);
			int cols = Math.abs(col - selection[1]);
			// The selection follows the finger only along a straight line.
			if (onBoard && (rows == 0 || cols == 0 || rows == cols)) {
				selection[2] = row;
				selection[3] = col;
			}
			break;
		default:
			selection = null;
			invalidate();
			return true;
		}
		String letters = lettersOf(selection);
		WordSearchActivity.setWordInput(letters);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			checkWord(letters, selection);
			selection = null;
		}
		invalidate();
		return true;
	}

	/**
	 * A laid word not found yet stays marked; the found count and key_found tell the puzzle
	 * screen, and key_game_completed follows the last word.
	 */
	private void checkWord(String letters, int[] line) {
		String reversed = new StringBuilder(letters).reverse().toString();
		for (String word : hiddenWords) {
			if (word.equals(letters) || word.equals(reversed)) {
				hiddenWords.remove(word);
				foundLines.add(line);
				WordSearchActivity.setFoundCount(foundLines.size());
				AppUtils.saveLongPreference(getContext(), Constants.KEY_FOUND, System.currentTimeMillis());
				if (hiddenWords.isEmpty()) {
					AppUtils.saveLongPreference(getContext(), Constants.KEY_GAME_COMPLETED,
							System.currentTimeMillis());
				}
				return;
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = cellSize();
		markPaint.setStrokeWidth(cell * 0.8f);
		markPaint.setColor(Constants.currentStage);
		markPaint.setAlpha(120);
		for (int[] line : foundLines) {
			drawLine(canvas, line, cell);
		}
		if (selection != null) {
			markPaint.setAlpha(60);
			drawLine(canvas, selection, cell);
		}
		letterPaint.setTextSize(cell * 0.6f);
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				canvas.drawText(String.valueOf(grid[row][col]), (col + 0.5f) * cell,
						(row + 0.7f) * cell, letterPaint);
			}
		}
	}

	private void drawLine(Canvas canvas, int[] line, float cell) {
		canvas.drawLine((line[1] + 0.5f) * cell, (line[0] + 0.5f) * cell, (line[3] + 0.5f) * cell,
				(line[2] + 0.5f) * cell, markPaint);
	}
}
