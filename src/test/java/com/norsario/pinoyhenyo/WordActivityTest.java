/*
 * Drives WordActivity under Robolectric: it launches the activity with an intent holding the word,
 * mode, timer and shuffle extras, advances the main looper's virtual clock, and reads views,
 * dialogs and the vibrator shadow to check each phase of a round. The static helpers build the
 * activity, write the same "settings" preferences that AppSettings reads, advance time, and pull
 * text or background colours out of views. Each test chains them as start, idle, click, assert.
 * Settings are written before start, because the activity reads them when it is created. The
 * timing numbers assume a four-second countdown before the word appears.
 */
package com.norsario.pinoyhenyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {
    // The six lists that quick play draws from.
    static final int[] SIX = {R.array.category_tao, R.array.category_bagay, R.array.category_hayop,
            R.array.category_lugar, R.array.category_pagkain, R.array.category_pangyayari};

    /**
     * Launches the activity with the four extras it reads, the timer in milliseconds as a long;
     * setup() carries it through create, start and resume, so the countdown is already running
     * when this returns.
     */
    static WordActivity start(String word, String mode, long timerMs, boolean shuffle) {
        Intent intent = new Intent().putExtra("selected_word", word).putExtra("selected_mode", mode)
                .putExtra("selected_timer", timerMs).putExtra("selected_shuffle", shuffle);
        return Robolectric.buildActivity(WordActivity.class, intent).setup().get();
    }

    /**
     * Writes the keys "font" and "vibrate" to the file AppSettings opens; commit() writes before
     * returning, so a start right after it sees the new values.
     */
    static void settings(int font, boolean vibrate) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt("font", font).putBoolean("vibrate", vibrate).commit();
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task and tick that falls due
     * inside it; idle(0) runs only what is already due, such as a dialog dismissal posted by a
     * button click.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(WordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The round sets plain colours on this view, so the cast holds; any other background drawable
     * would throw ClassCastException here.
     */
    static int background(WordActivity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.linearwordbg).getBackground()).getColor();
    }

    /**
     * Compares letter multisets, so a scrambled word matches its source in any order: "ADOBO" and
     * "OBODA" both give "ABDOO".
     */
    static String sorted(String word) {
        char[] letters = word.toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    @Test
    public void roundCountsDownShowsWordAndEndsInGameOver() {
        WordActivity activity = start("adobo", "quick", 5000L, false);
        StringBuilder countdown = new StringBuilder();
        // Four reads one second apart catch each countdown frame, and the word panel stays GONE
        // for all of them.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, activity.findViewById(R.id.linearwordbg).getVisibility());
            countdown.append(text(activity, R.id.text_timer_3seconds)).append(' ');
            idle(1000);
        }
        assertEquals("3 2 1 GO! ", countdown.toString());
        assertEquals("ADOBO", text(activity, R.id.header_word));
        assertEquals("ADOBO", text(activity, R.id.main_word));
        assertEquals(Color.BLUE, background(activity));
        TextView timer = activity.findViewById(R.id.timer_text);
        // After the countdown the 5000 ms timer shows mm:ss:mmm between 00:05 and 00:04, because
        // the first tick may or may not have landed.
        assertTrue(timer.getText().toString().matches("00:0[45]:\\d{3}"));
        idle(1000);
        assertTrue(timer.getText().toString().matches("00:0[34]:\\d{3}"));
        assertEquals(Color.RED, timer.getCurrentTextColor());
        assertEquals(View.GONE, activity.findViewById(R.id.word_buttons).getVisibility());
        // About 4 s of the round remain, so 4100 ms passes the end and the game-over state is
        // shown.
        idle(4100);
        assertEquals("GAME OVER!", timer.getText().toString());
        assertEquals(Color.RED, background(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.word_buttons).getVisibility());
    }

    @Test
    public void shuffledRoundScramblesTheWordThenShowsItPlainOnBlue() {
        // A 20 s shuffled round: at 4 s the letters are scrambled on the wordbg colour, and at 15
        // s (11 s into the round) the word shows plain on blue.
        WordActivity activity = start("adobo", "quick", 20000L, true);
        idle(4000);
        assertEquals(sorted("ADOBO"), sorted(text(activity, R.id.main_word)));
        assertEquals(activity.getResources().getColor(R.color.wordbg), background(activity));
        idle(11000);
        assertEquals("ADOBO", text(activity, R.id.main_word));
        assertEquals(Color.BLUE, background(activity));
    }

    @Test
    public void fontSettingPicksTheWordTypeface() {
        // Font 3 gives the "future" typeface and font 0 the "pixel" one, matching the mapping
        // noted in AppSettings.
        settings(3, true);
        WordActivity activity = start("adobo", "quick", 5000L, false);
        TextView mainWord = activity.findViewById(R.id.main_word);
        assertEquals(activity.getResources().getFont(R.font.future), mainWord.getTypeface());
        settings(0, true);
        activity = start("adobo", "quick", 5000L, false);
        mainWord = activity.findViewById(R.id.main_word);
        assertEquals(activity.getResources().getFont(R.font.pixel), mainWord.getTypeface());
    }

    @Test
    public void vibrateSettingTurnsTheBuzzOnAndOff() {
        settings(0, false);
        WordActivity activity = start("adobo", "quick", 5000L, false);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // 9100 ms covers the countdown plus the whole 5 s round, so with vibrate off no buzz is
        // ever recorded.
        idle(9100);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        settings(0, true);
        // With vibrate on, a 1000 ms buzz is recorded by the time the countdown ends.
        start("adobo", "quick", 20000L, false);
        idle(4000);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void tappingTheTimerStopsTheRoundOnGreen() {
        WordActivity activity = start("adobo", "quick", 5000L, false);
        // One second into the round; without the tap, another 5000 ms would reach game over.
        idle(5000);
        TextView timer = activity.findViewById(R.id.timer_text);
        timer.performClick();
        String stopped = timer.getText().toString();
        idle(5000);
        assertEquals(stopped, timer.getText().toString());
        assertEquals(Color.GREEN, background(activity));
    }

    @Test
    public void backDuringARoundAsksBeforeEndingAndAfterGameOverEndsAtOnce() {
        WordActivity activity = start("adobo", "quick", 5000L, false);
        idle(5000);
        // While the round runs, back opens a confirm dialog. Declining keeps the activity open and
        // the timer running, and buttonback opens the same dialog, whose positive button finishes
        // the activity.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to end this game?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        String before = text(activity, R.id.timer_text);
        idle(1000);
        assertNotEquals(before, text(activity, R.id.timer_text));
        activity.findViewById(R.id.buttonback).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());

        // After game over, back right after play again finishes at once with no dialog, and the
        // timer text stays "GAME OVER!".
        activity = start("adobo", "quick", 5000L, false);
        idle(9100);
        activity.findViewById(R.id.buttonplayagain).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        idle(5000);
        assertEquals("GAME OVER!", text(activity, R.id.timer_text));
    }

    /**
     * Collects the words a mode may draw, skipping entry 0 of each array and upper-casing the
     * rest, since the header shows words in upper case.
     */
    static List<String> words(WordActivity activity, int... arrays) {
        List<String> words = new ArrayList<>();
        for (int array : arrays) {
            String[] entries = activity.getResources().getStringArray(array);
            for (int i = 1; i < entries.length; i++) {
                words.add(entries[i].toUpperCase());
            }
        }
        return words;
    }

    @Test
    public void playAgainDrawsANewWordFromTheModesList() {
        // Pairs each mode with the lists it draws from; "quick" and the unlisted "other" both fall
        // back to the same six lists, while "super" has its own.
        Object[][] modes = {{"tao", new int[]{R.array.category_tao}}, {"bagay", new int[]{R.array.category_bagay}},
                {"hayop", new int[]{R.array.category_hayop}}, {"lugar", new int[]{R.array.category_lugar}},
                {"pagkain", new int[]{R.array.category_pagkain}}, {"super", new int[]{R.array.category_super}},
                {"pangyayari", new int[]{R.array.category_pangyayari}}, {"quick", SIX}, {"other", SIX}};
        for (Object[] mode : modes) {
            WordActivity activity = start("adobo", (String) mode[0], 1000L, false);
            List<String> allowed = words(activity, (int[]) mode[1]);
            // With a 1000 ms timer, 5100 ms covers countdown, round and a margin. Each play again
            // restarts the countdown, and 4000 ms later the header must hold a word from that
            // mode's lists.
            for (int round = 0; round < 5; round++) {
                idle(5100);
                assertEquals(View.VISIBLE, activity.findViewById(R.id.word_buttons).getVisibility());
                activity.findViewById(R.id.buttonplayagain).performClick();
                assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3seconds).getVisibility());
                idle(4000);
                assertTrue(mode[0] + " drew " + text(activity, R.id.header_word),
                        allowed.contains(text(activity, R.id.header_word)));
            }
        }
    }

    @Test
    public void nonstopCountsAnswersSwapsWordsAndSumsUpAtTheEnd() {
        WordActivity activity = start("adobo", "nonstop", 5000L, false);
        idle(4000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonstopscore).getVisibility());
        List<String> six = words(activity, SIX);
        // In nonstop a correct tap raises the correct score and swaps in a new word from the six
        // lists on both header and main word, with no new countdown, while the timer keeps
        // running.
        activity.findViewById(R.id.correct_button).performClick();
        assertEquals("1", text(activity, R.id.text_correctscore));
        String second = text(activity, R.id.header_word);
        assertTrue(six.contains(second));
        assertEquals(second, text(activity, R.id.main_word));
        String time = text(activity, R.id.timer_text);
        idle(1000);
        assertNotEquals(time, text(activity, R.id.timer_text));
        assertEquals(View.GONE, activity.findViewById(R.id.linear3seconds).getVisibility());
        activity.findViewById(R.id.pass_button).performClick();
        assertEquals("1", text(activity, R.id.text_passscore));
        // The remaining ~3 s run out, so a summary dialog lists the completed word, then the
        // passed word, and both scores reset to 0.
        idle(4100);
        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Non Stop Completed", shadowOf(summary).getTitle().toString());
        assertEquals("Words Completed: 1 \n\nADOBO\n\nWords Passed: 1\n\n" + second,
                shadowOf(summary).getMessage().toString());
        assertEquals("0", text(activity, R.id.text_correctscore));
        assertEquals("0", text(activity, R.id.text_passscore));
        activity.findViewById(R.id.buttonplayagain).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3seconds).getVisibility());

        // In a shuffled nonstop round the word shown after a correct answer appears plain and
        // stays unchanged for the next 12 s.
        activity = start("kalesa", "nonstop", 20000L, true);
        idle(4000);
        activity.findViewById(R.id.correct_button).performClick();
        String next = text(activity, R.id.header_word);
        idle(12000);
        assertEquals(next, text(activity, R.id.header_word));
        assertEquals(next, text(activity, R.id.main_word));
    }

    @Test
    public void customPlayAgainAsksForTheWordShuffleAndTimer() {
        WordActivity activity = start("adobo", "custom", 1000L, false);
        idle(5100);
        activity.findViewById(R.id.buttonplayagain).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with an empty word raises an alert but leaves the custom dialog open; cancel
        // closes it.
        dialog.findViewById(R.id.submit_button).performClick();
        assertEquals("No word has been entered.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.buttonplayagain).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_word)).setText("kalabaw");
        ((Spinner) dialog.findViewById(R.id.timer)).setSelection(3);
        dialog.findViewById(R.id.submit_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3seconds).getVisibility());
        idle(4000);
        assertEquals("KALABAW", text(activity, R.id.header_word));
        assertTrue(text(activity, R.id.timer_text).matches("00:(30:000|29:\\d{3})"));
        idle(30100);
        assertEquals("GAME OVER!", text(activity, R.id.timer_text));

        activity.findViewById(R.id.buttonplayagain).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_word)).setText("kalabaw");
        ((CheckBox) dialog.findViewById(R.id.enableshuffle)).setChecked(true);
        dialog.findViewById(R.id.submit_button).performClick();
        idle(4000);
        assertEquals(sorted("KALABAW"), sorted(text(activity, R.id.header_word)));
        assertEquals(activity.getResources().getColor(R.color.wordbg), background(activity));
    }

    @Test
    public void scrambleKeepsTheLetters() {
        // A seeded Random makes the shuffle repeatable. The result keeps exactly the input's
        // letters, and an empty word comes back empty.
        assertEquals(sorted("kalabaw"), sorted(WordActivity.scramble(new Random(7), "kalabaw")));
        assertEquals("", WordActivity.scramble(new Random(7), ""));
    }
}
