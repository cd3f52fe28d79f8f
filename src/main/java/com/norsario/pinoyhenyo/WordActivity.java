/*
 * Runs one guessing round per word: a four-second countdown, then a timed display of the word,
 * which may be scrambled during the first seconds before the plain word appears. showword starts
 * the countdown, showwordnow sets up the round, and timer() drives the 100 ms clock, the
 * reshuffling, the vibration and the GAME OVER screen. Words come from the intent, from category
 * string arrays picked in playAgain or quickPlay, or from the custom dialog. In nonstop mode the
 * correct and pass buttons load the next word without restarting the clock, and both tallies keep
 * counting until the timer ends and a summary appears. Fields such as isFinished, stopset,
 * ticksgone and the tallies are shared by these callbacks, which all run on the main thread.
 */
package com.norsario.pinoyhenyo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WordActivity extends AppCompatActivity {
    private AppSettings appSettings;


    /**
     * Created with this activity as its context when the object is built, before onCreate runs;
     * onCreate sets its ad unit id, and load_reward loads and shows it from endgame.
     */
    private PublisherInterstitialAd mPublisherInterstitialAdreward = new PublisherInterstitialAd(this);

    TextView main_word, header_word, timer_text;
    LinearLayout wordbg;
    LinearLayout word_buttons, nonstopscore, linear3seconds;
    String selected_word, word, selected_mode;
    TextView text_correctscore, text_passscore, text_timer_3seconds;
    Button pass_button, correct_button;
    /**
     * ticksgone counts timer ticks since the current word appeared; stopset is 0 while the word
     * may still be reshuffled and 1 once the plain word is fixed; correct and pass are the nonstop
     * tallies.
     */
    Integer ticksgone = 0, stopset = 0, correct = 0, pass = 0;
    /**
     * isFinished becomes true when the round timer runs out and false again when a new round
     * starts; back press and quickPlay both branch on it. shuffleenabled comes from the intent and
     * can be replaced by the custom dialog.
     */
    Boolean isFinished = false, shuffleenabled;
    CountDownTimer timer, timer3seconds;
    /**
     * Newline-separated lists of the words answered or passed in nonstop mode; the summary shows
     * them and then they are cleared.
     */
    String correct_words = "", pass_words = "";

    /**
     * time_ms holds the length picked in the custom dialog, while timer_ms holds the length from
     * the intent, which the category replays reuse.
     */
    Long time_ms = 120000L, timer_ms;

    /**
     * Scratch values for picking a random entry; playAgain and quickPlay each set them before
     * reading them.
     */
    Integer randomvalue, maxval, randompos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate. selected_word and selected_mode must be present,
        // because later code calls toUpperCase and equals on them without null checks. A missing
        // timer defaults to 120000 ms and a missing shuffle flag defaults to true.
        Intent intent = getIntent();
        selected_word = intent.getStringExtra("selected_word");
        selected_mode = intent.getStringExtra("selected_mode");
        timer_ms = getIntent().getLongExtra("selected_timer", 120000L);
        shuffleenabled = getIntent().getBooleanExtra("selected_shuffle", true);
        System.out.println("timer_ms:" + timer_ms);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        // Keeps the screen awake for the whole activity so it does not dim in the middle of a
        // round.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        appSettings = new AppSettings(this);

        mPublisherInterstitialAdreward.setAdUnitId(getResources().getString(R.string.ad_inter));

        header_word = findViewById(R.id.header_word);
        main_word = findViewById(R.id.main_word);
        timer_text = findViewById(R.id.timer_text);
        wordbg = findViewById(R.id.linearwordbg);
        word_buttons = findViewById(R.id.word_buttons);
        linear3seconds = findViewById(R.id.linear3seconds);
        pass_button = findViewById(R.id.pass_button);
        correct_button = findViewById(R.id.correct_button);
        nonstopscore = findViewById(R.id.nonstopscore);
        text_correctscore = findViewById(R.id.text_correctscore);
        text_passscore = findViewById(R.id.text_passscore);
        text_timer_3seconds = findViewById(R.id.text_timer_3seconds);
        // Resources.getFont needs API 26, so on older devices main_word keeps its layout typeface.
        // Font codes 1 to 7 each pick a font, and any other value falls back to pixel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Typeface typeface;


            switch (appSettings.getFont()) {
                case 1:
                    typeface = getResources().getFont(R.font.zekton);
                    break;
                case 2:
                    typeface = getResources().getFont(R.font.gvb);
                    break;
                case 3:
                    typeface = getResources().getFont(R.font.future);
                    break;
                case 4:
                    typeface = getResources().getFont(R.font.fakehope);
                    break;
                case 5:
                    typeface = getResources().getFont(R.font.dollydots);
                    break;
                case 6:
                    typeface = getResources().getFont(R.font.batman);
                    break;
                case 7:
                    typeface = getResources().getFont(R.font.alien);
                    break;
                default:
                    typeface = getResources().getFont(R.font.pixel);
                    break;
            }
            main_word.setTypeface(typeface);
        }


        // Starts the first round with the word and the length taken from the intent.
        showword(selected_word, timer_ms);
    }

    /**
     * Hides the word area and shows the countdown view; the round itself starts only when this
     * 4000 ms timer finishes. Each call creates a new countdown and stores it in timer3seconds,
     * replacing the reference to any earlier one.
     */
    public void showword(final String newword, final Long timer_ms) {


        wordbg.setVisibility(View.GONE);
        linear3seconds.setVisibility(View.VISIBLE);
        timer3seconds = new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 2500 ms left shows 2, and anything under 1000 ms shows
                // GO!.
                Long secondsleft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (secondsleft == 0) {
                    text_timer_3seconds.setText("GO!");
                } else {

                    text_timer_3seconds.setText(secondsleft.toString());
                }
            }

            public void onFinish() {
                showwordnow(newword, timer_ms);
            }

        }.start();
    }

    /**
     * Resets the per-word state (isFinished, ticksgone, stopset) before timer() starts a fresh
     * round clock. It runs at the start of each new round, not for the follow-up words of nonstop
     * mode.
     */
    public void showwordnow(String newword, Long timer_ms) {

        wordbg.setVisibility(View.VISIBLE);
        linear3seconds.setVisibility(View.GONE);
        word_buttons.setVisibility(View.GONE);
        timer_text.setVisibility(View.VISIBLE);

        // This default background stays while shuffling is on; the blue background appears only
        // once the plain word is shown.
        wordbg.setBackgroundColor(getResources().getColor(R.color.wordbg));

        isFinished = false;

        ticksgone = 0;
        stopset = 0;
        if (shuffleenabled) {

            shuffleletters(newword);
        }else{
            header_word.setText(newword.toUpperCase());
            main_word.setText(newword.toUpperCase());
            wordbg.setBackgroundColor(Color.BLUE);
        }

        // If the layout gives main_word marquee ellipsizing, a long word scrolls only while the
        // view is selected.
        main_word.setSelected(true);

        // The correct and pass buttons appear only in nonstop mode; onFinish hides them again.
        if (selected_mode.equals("nonstop")) {
            nonstopscore.setVisibility(View.VISIBLE);
            pass_button.setVisibility(View.VISIBLE);
            correct_button.setVisibility(View.VISIBLE);
        }

        timer(timer_ms, newword);

    }

    /**
     * Nonstop answer handler: records whatever header_word shows at that moment, updates the
     * tally, and pulls the next word through quickPlay, which keeps the running clock while
     * isFinished is false.
     */
    public void correctButton(View view) {
        correct++;
        correct_words += "\n" + header_word.getText();
        text_correctscore.setText(correct.toString());
        quickPlay();
    }

    /**
     * Works like correctButton, but updates the pass tally and the list of passed words.
     */
    public void passButton(View view) {
        pass++;
        pass_words += "\n" + header_word.getText();
        text_passscore.setText(pass.toString());
        quickPlay();
    }


    /**
     * Stops the round clock early and marks success with a green background. onFinish never runs
     * for a cancelled timer, so isFinished stays false and back still asks for confirmation.
     * Expects timer to have been created by a round already shown.
     */
    public void timerClick(View view) {
        timer.cancel();
        wordbg.setBackgroundColor(Color.GREEN);
    }

    /**
     * Swaps in the next nonstop word while the existing timer keeps running. stopset = 1 keeps the
     * tick handler from reshuffling or overwriting this word, and ticksgone is not reset.
     */
    public void showword_nonstop(String newword) {


        word_buttons.setVisibility(View.GONE);
        timer_text.setVisibility(View.VISIBLE);

        isFinished = false;
        stopset = 1;

        header_word.setText(newword.toUpperCase());
        main_word.setText(newword.toUpperCase());
        wordbg.setBackgroundColor(Color.BLUE);
        main_word.setSelected(true);
    }


    /**
     * Vibrates for one second to mark the start, then ticks every 100 ms until timer_ms has
     * elapsed. Each call stores a new CountDownTimer in the timer field.
     */
    public void timer(Long timer_ms, final String newword) {

        vibratenow(1000);
        timer_text.setTextColor(Color.WHITE);

        timer = new CountDownTimer(timer_ms, 100) {

            public void onTick(long millisUntilFinished) {
                // counts ticks (every 100 ms) since the word was shown
                ticksgone++;
                // Formats minutes, then seconds, then milliseconds within the current second. For
                // 75432 ms left: minutes 1 - 0 = 1, seconds 75 - 60 = 15, millis 75432 - 75000 =
                // 432, which gives 01:15:432.
                String hms = String.format("" +
                                "%02d:%02d:%03d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                Long secondsleft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                timer_text.setText(hms);
                // In the last ten seconds every tick, about every 100 ms, triggers a 150 ms
                // vibration, so the buzz is nearly continuous, and the time text turns red.
                if (secondsleft <= 10) {

                    vibratenow(150);
                    timer_text.setTextColor(Color.RED);
                }
                // Because ticks are 100 ms apart, this holds on roughly ten ticks in a row
                // whenever the whole-second value is a multiple of 3, for example while 117000 to
                // 117999 ms remain. Reshuffles therefore come in bursts every third second.
                if (secondsleft % 3 == 0) {
                    if (shuffleenabled) {
                        // Ticks come every 100 ms, so 90 ticks is roughly the first 9
                        // seconds of the round. Letters are reshuffled only in that window, and only
                        // until stopset is set; after it the plain word is shown.
                        if (ticksgone <= 90 && stopset == 0) {
                            shuffleletters(newword);
                        } else if (ticksgone > 90) {


                            // stopset keeps the plain word from being set more than once. Only
                            // showwordnow clears it; showword_nonstop sets it, so the ticks leave
                            // the next nonstop word as it is shown.
                            if (stopset == 0) {
                                if (selected_mode.equals("nonstop")) {

                                    vibratenow(150);
                                }

                                header_word.setText(newword.toUpperCase());
                                main_word.setText(newword.toUpperCase());
                                wordbg.setBackgroundColor(Color.BLUE);
                            }

                            stopset = 1;
                        }
                    }

                }


            }

            // Runs only when the time runs out, not after cancel. It sets isFinished, so back then
            // closes directly and the next quickPlay call starts a full round with the countdown.
            public void onFinish() {

                vibratenow(3000);
                isFinished = true;

                timer_text.setText("GAME OVER!");
                wordbg.setBackgroundColor(Color.RED);
                timer_text.setVisibility(View.GONE);
                word_buttons.setVisibility(View.VISIBLE);
                // Shows the nonstop summary, then zeroes the tallies, the word lists and the score
                // labels so a replay starts from zero.
                if (selected_mode.equals("nonstop")) {

                    if (isFinished) {
                        nonstopscore.setVisibility(View.GONE);
                        pass_button.setVisibility(View.GONE);
                        correct_button.setVisibility(View.GONE);

                        alerterror("Non Stop Completed", "Words Completed: " + correct.toString() + " \n" + correct_words + "\n\nWords Passed: " + pass.toString() + "\n" + pass_words);

                        correct = 0;
                        pass = 0;
                        pass_words = "";
                        correct_words = "";
                        text_correctscore.setText("0");
                        text_passscore.setText("0");
                    }

                }
            }

        }.start();
    }

    /**
     * Vibrates only when the setting allows it. API 26 and later need a VibrationEffect, while
     * older versions take the duration directly.
     */
    private void vibratenow(Integer vibratems) {
        if (appSettings.getVibrate()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(vibratems, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibratems);
            }
        }
    }

    /**
     * Scrambles the word, upper-cases it and shows it in both the header and the main view; each
     * call produces a fresh arrangement.
     */
    public void shuffleletters(String word) {
        word = scramble(new Random(), word);
        word = word.toUpperCase();
        header_word.setText(word);
        main_word.setText(word);


    }

    /**
     * For each index i, swaps a[i] with a random index j taken from the whole array, and j may
     * equal i. Example for ABC: i=0, j=2 gives CBA; i=1, j=1 leaves CBA; i=2, j=0 gives ABC again,
     * so the output can match the input. An empty string comes back empty.
     */
    public static String scramble(Random random, String inputString) {
        // Convert your string into a simple char array:
        char a[] = inputString.toCharArray();

        // Swap each letter with one at a random position
        for (int i = 0; i < a.length; i++) {
            int j = random.nextInt(a.length);
            // Swap letters
            char temp = a[i];
            a[i] = a[j];
            a[j] = temp;
        }

        return new String(a);
    }

    /**
     * The action bar home button goes through onBackPressed, so it gets the same confirmation as
     * back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        // An unfinished round asks for confirmation first; after GAME OVER, back closes directly,
        // cancelling a countdown that Play again has started.
        if (!isFinished) {
            endgame();
        } else {
            timer3seconds.cancel();
            finish();
        }
    }

    /**
     * Starts an ad load, which shows itself once loaded, and asks the user to confirm. Yes cancels
     * whichever timers exist and closes the activity; the null checks are needed because timer is
     * only set after the first countdown. No just dismisses the dialog.
     */
    public void endgame() {
        load_reward();
        new AlertDialog.Builder(this)
                .setTitle("Do you really want to end this game?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (timer3seconds != null) {
                            timer3seconds.cancel();
                        }
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Layout button handler; during a round it takes the same path as back.
     */
    public void backButton(View view) {

        endgame();
    }


    /**
     * Replays in the mode chosen at the start. Category modes pick a random entry from their
     * string array and restart with the intent's timer_ms; custom reopens the word dialog; quick
     * and any unknown mode go through quickPlay.
     */
    public void playAgain(View view) {

        if (selected_mode.equals("quick")) {

            quickPlay();

        } else if (selected_mode.equals("tao")) {

            maxval = getResources().getStringArray(R.array.category_tao).length;

            Random r = new Random();
            // nextInt(maxval - 1) + 1 gives an index from 1 to maxval - 1, so entry 0 is never
            // picked; for an array of 5 entries it yields 1 to 4. An array with a single entry
            // makes nextInt(0) throw IllegalArgumentException.
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_tao)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("bagay")) {
            maxval = getResources().getStringArray(R.array.category_bagay).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_bagay)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("hayop")) {
            maxval = getResources().getStringArray(R.array.category_hayop).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_hayop)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("lugar")) {

            maxval = getResources().getStringArray(R.array.category_lugar).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_lugar)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("pagkain")) {

            maxval = getResources().getStringArray(R.array.category_pagkain).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_pagkain)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("pangyayari")) {

            maxval = getResources().getStringArray(R.array.category_pangyayari).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_pangyayari)[randomvalue];
            showword(word, timer_ms);
        } else if (selected_mode.equals("super")) {

            maxval = getResources().getStringArray(R.array.category_super).length;

            Random r = new Random();
            randomvalue = r.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_super)[randomvalue];
            showword(word, timer_ms);
        }else if (selected_mode.equals("custom")) {
            customreplay();

        }else {

            quickPlay();

        }
    }


    /**
     * Picks a category at random, then a word in it. randompos values 1 to 4 each map to one
     * category, while 0 and 5 both fall into the last branch, so pangyayari gets 2 chances in 6
     * and the super category is never used here.
     */
    public void quickPlay(){

        Random rn = new Random();
        randompos = rn.nextInt(6);
        if (randompos == 1) {
            maxval = getResources().getStringArray(R.array.category_tao).length;
            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_tao)[randomvalue];
        } else if (randompos == 2) {
            maxval = getResources().getStringArray(R.array.category_bagay).length;

            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_bagay)[randomvalue];
        } else if (randompos == 3) {
            maxval = getResources().getStringArray(R.array.category_hayop).length;

            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_hayop)[randomvalue];
        } else if (randompos == 4) {
            maxval = getResources().getStringArray(R.array.category_lugar).length;

            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_lugar)[randomvalue];
        } else if (randompos == 5) {
            maxval = getResources().getStringArray(R.array.category_pagkain).length;

            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_pagkain)[randomvalue];
        } else {
            maxval = getResources().getStringArray(R.array.category_pangyayari).length;

            randomvalue = rn.nextInt(maxval - 1) + 1;
            word = getResources().getStringArray(R.array.category_pangyayari)[randomvalue];
        }
        System.out.println("newword:"+word);
        // In nonstop mode a running round gets the next word in place; once the timer has ended,
        // the word starts a new round with the countdown. Other modes always start a new round.
        if (selected_mode.equals("nonstop")) {
            if (isFinished) {
                System.out.println("dumaan dito:"+word);
                showword(word, timer_ms);
                System.out.println("dumaan dun:"+word);
            } else {
                System.out.println("dumaan here:"+word);
                showword_nonstop(word);
            }
        } else {
            showword(word, timer_ms);
        }

    }

    /**
     * Builds a non-cancelable message dialog with a single OK button. The dialog is not shown once
     * the activity is finishing, because showing a dialog on a closing activity can fail.
     */
    public void alerterror(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if (!WordActivity.this.isFinishing()) {
            alertDialog.show();
        }

    }

    /**
     * Lets the user type a new word, choose whether to shuffle and pick a length from the spinner.
     * Inside this method the local spinner named timer shadows the CountDownTimer field.
     */
    public void customreplay() {

            final Dialog dialog = new Dialog(WordActivity.this);


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            dialog.setContentView(R.layout.activity_custom);

            final EditText text_word = dialog.findViewById(R.id.text_word);
            final CheckBox enableshuffle = dialog.findViewById(R.id.enableshuffle);
            final Spinner timer = dialog.findViewById(R.id.timer);

            Button submitButton = dialog.findViewById(R.id.submit_button);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);

            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String inputword = text_word.getText().toString();
                    Boolean enableshuffleline = enableshuffle.isChecked();
                    Integer selectedtimer = timer.getSelectedItemPosition();

                    // Spinner position 1 gives 60 s, 2 gives 45 s and 3 gives 30 s; position 0 or
                    // any other position gives 120 s.
                    switch (selectedtimer) {
                        case 1:
                            time_ms = 60000L;
                            break;
                        case 2:
                            time_ms = 45000L;
                            break;
                        case 3:
                            time_ms = 30000L;
                            break;
                        default:
                            time_ms = 120000L;
                            break;
                    }

                    // An empty word shows an alert and leaves the dialog open for another try.
                    if (TextUtils.isEmpty(inputword)) {
                        alerterror("No word has been entered.", "Please input your desired Pinoy Henyo Word.");
                    } else {

                        dialog.dismiss();
                        // The checkbox value replaces shuffleenabled for the whole activity, so
                        // later replays here use it too.
                        shuffleenabled = enableshuffleline;
                        showword(inputword, time_ms);
                    }
                }

            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();



    }

    /**
     * Requests an interstitial and shows it as soon as it loads; closing the ad does nothing
     * further. Each endgame call starts a new request on the same ad object.
     */
    public void load_reward() {
        mPublisherInterstitialAdreward.loadAd(new PublisherAdRequest.Builder().build());
        mPublisherInterstitialAdreward.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                mPublisherInterstitialAdreward.show();
            }

            @Override
            public void onAdClosed() {
            }
        });


    }



}
