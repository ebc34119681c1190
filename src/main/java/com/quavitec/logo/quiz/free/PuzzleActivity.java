/*
 * Runs one logo-quiz puzzle screen: it loads a puzzle by the id in the intent, builds a grid of
 * answer cells and a grid of letter tiles, and moves letters between them as the player taps.
 * Parallel int and char arrays, indexed by answer slot or by tile position, hold which view ids
 * are free, which tile sits in which slot and the letters placed so far. Every tap and hint
 * updates these arrays and then saves them through DatabaseSource, so an unfinished puzzle can be
 * rebuilt later. A puzzle is complete when the placed and revealed letters spell the stored
 * answer, which awards coins and plays a result animation. Hints spend coins from the Player
 * record, and leaving the screen tries interstitial ads from several networks, alternating which
 * one is tried first through a flag in the default shared preferences.
 */
package com.quavitec.logo.quiz.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nineoldandroids.animation.Animator;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.quavitec.logo.quiz.free.adapter.LevelDetailAdapter;
import com.quavitec.logo.quiz.free.customviews.CustomTextWithTypeFace;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.utils.AppLog;
import com.quavitec.logo.quiz.free.utils.UserPreferences;
import com.quavitec.logo.quiz.free.utils.Utils;

import java.util.Random;

/**
 * Lifecycle: onCreate finds the views, then loads and lays out the puzzle; onResume creates the
 * sound players and takes the wake lock; onPause releases the lock and onStop releases the
 * players.
 */
public class PuzzleActivity extends Activity {

    private AdView mAdView;
    /**
     * Constructed with this activity as its context. onCreate starts loading an ad, and onResume
     * and onPause pass the lifecycle calls on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Preference key of the flag that alternates which ad network is tried first; showInterstitial
     * and showInterstitialAd both read and flip this same key.
     */
    private static final String SHOW_INTERSTITIAL = "show";
    /**
     * View tag set on a letter tile that removeIncorrectLetters hid.
     */
    private static final String INCORRECT_LETTER = "INCORRECT_LETTER";
    /**
     * View tag on an answer cell filled by a reveal; a tap on such a cell clears nothing and only
     * saves.
     */
    private static final String CANNOT_EDIT = "CANNOT_EDIT";
    /**
     * True once the puzzle is solved on this screen, or was already solved when it opened; it
     * stops saveUnfinishedDatatoDB and the back-press save.
     */
    private boolean isGameFinished;
    private CustomTextWithTypeFace totalScoreTextView, totalSolvedQuizTextView;
    /**
     * Per answer slot, correctAnsArray holds the tile letter placed there, '\0' when empty or '0'
     * when revealed; originalCorrectAnsArray holds the real letters, revealed ones included, and
     * is what gets compared with the answer. Per tile position, possibleWordArray keeps every
     * letter and remainPossibleWordArray has '\0' where the tile is in a cell.
     */
    private char[] correctAnsArray, originalCorrectAnsArray, possibleWordArray, remainPossibleWordArray;
    /**
     * Flags where 1 marks a revealed slot (cannotEditArray, indexed by slot) or a removed tile
     * (incorrectLetterArray, indexed by tile position).
     */
    private int[] cannotEditArray, incorrectLetterArray;
    /**
     * Next view ids for cells and tiles. Each new view takes the current value and the counter
     * then goes up by one, so cells are numbered from 11 and tiles from 101, in slot order.
     */
    private int answerInputId = 11, possibleAnswerId = 101;
    private RelativeLayout answerInputLinearLayout, possibleAnswerLinearLayout;
    private String correctAnswer;
    private Player player;
    private RelativeLayout resultLayoutContainer;
    private TextView showFinishedWordTextView;
    private static final String[] finishedWords = new String[]{"Great Job!", "Excellent!", "Wow!", "Champ!"};
    private YoYo.YoYoString rope;
    private int selectedImageId;
    /**
     * selectedAnswerIdsArray holds a slot's cell id while the slot is free and 0 once a tile fills
     * it; possibleAnswerIdsArray holds a tile's id while it is available and 0 once it is placed;
     * selectedPositionIdsArray maps each slot to the id of the tile in it, or 0.
     */
    private int[] selectedAnswerIdsArray, possibleAnswerIdsArray, selectedPositionIdsArray;
    /**
     * Fixed copies of the slot-to-cell and position-to-tile id mappings. They are filled when the
     * views are created and are used to turn a view id back into its index.
     */
    private int[] selectedAnswerIdsOriginalArray, possibleAnswerOriginalIdsArray;
    private Puzzle puzzle;
    /**
     * Range of puzzle ids that belong to the chosen level, taken from Utils;
     * getNextUnsolvedPuzzleId searches only inside this range.
     */
    private int levelMin, levelMax, selectedLevel;
    private MediaPlayer winMatchSound, buttonClickSound;
    private PowerManager.WakeLock wl;
    private UserPreferences userPreferences;
    /**
     * Counts the tiles hidden by removeIncorrectLetters during this activity's life; backCount
     * counts back presses.
     */
    private int removeIncorrectLetterCounter = 0, backCount;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        // setViews must run first. It finds the two containers that getPuzzleFromDB fills with
        // views, and it sets userPreferences, which the next check reads.
        setViews();
        getPuzzleFromDB();
        // The players are created here only when sound is on; onResume creates them again in every
        // case.
        if (userPreferences.getSoundEnableStatus()) {
            initSoundData();
        }
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // This keeps the screen on while the puzzle is open. It is acquired in onResume and
        // released in onPause.
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "power tag");
        // Preloads a StartApp ad so that showInterstitialAd can check isReady later.
        startAppAd.loadAd();

    }

    public void onGetCoins(View view) {
    }

    /**
     * Replaces both sound players. The null check on buttonClickSound stands for both of them,
     * because this method creates them together.
     */
    private void initSoundData() {
        if (buttonClickSound != null) {
            buttonClickSound.release();
            winMatchSound.release();
        }
        buttonClickSound = MediaPlayer.create(this, R.raw.button1);
        winMatchSound = MediaPlayer.create(this, R.raw.win);
    }

    private void disableAllOptions() {
        possibleAnswerLinearLayout.setClickable(false);
        answerInputLinearLayout.setClickable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header animation runs each time the activity becomes visible, not only when it is
        // first created.
        animate();
    }

    /**
     * Three animations get the same overshoot interpolator and fill-after setting; the topbg
     * header plays the title animation and stays at its end position.
     */
    public void animate() {
        AnticipateOvershootInterpolator overshootInterpolator = new AnticipateOvershootInterpolator(1f);

        RelativeLayout footerview = (RelativeLayout) findViewById(R.id.topbg);
        cache(footerview);

        // define transation animation and direction
        final Animation footeranimation = AnimationUtils.loadAnimation(this, R.anim.footer_animation);
        Animation titleanimation = AnimationUtils.loadAnimation(this, R.anim.title_animation);
        Animation sideinLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_fromleft);

        // set interpolator with animation
        footeranimation.setInterpolator(overshootInterpolator);
        titleanimation.setInterpolator(overshootInterpolator);
        sideinLeftAnimation.setInterpolator(overshootInterpolator);

        // keep the state of view after animation
        footeranimation.setFillAfter(true);
        titleanimation.setFillAfter(true);
        sideinLeftAnimation.setFillAfter(true);

        // play the animation
        footerview.startAnimation(titleanimation);

    }

    private void cache(View v) {
        v.setDrawingCacheEnabled(true);
    }

    /**
     * Reads the puzzle id, level and image index from the intent, sizes and fills the image, then
     * builds the board according to the stored state: 0 gives a fresh board, 2 a board rebuilt
     * from the saved arrays, and any other value the solved view with the helps disabled.
     */
    private void getPuzzleFromDB() {
        Intent intent = getIntent();
        // An id of 0, the default, leaves puzzle null. No board is built and player stays null, so
        // getCoinStatus refuses every hint.
        long puzzleId = intent.getLongExtra("puzzleId", 0);
        selectedLevel = intent.getIntExtra("selectedLevel", 0);
        selectedImageId = intent.getIntExtra("selectedImage", 0);
        // levelMin and levelMax bound the search for the next puzzle; imageId is the drawable that
        // LevelDetailAdapter gives for this level and image index.
        levelMin = Utils.getLevelMin(selectedLevel);
        levelMax = Utils.getLevelMax(selectedLevel);
        int imageId = LevelDetailAdapter.getImage(selectedLevel, selectedImageId);

        ImageView puzzleImageView = (ImageView) findViewById(R.id.puzzleImageView);
        int screenWidth = Utils.getScreenWidth(this);
        // The image is square, one third of the screen width plus 20 dp. For example, on a 1080 px
        // wide screen the width is 360 px plus 20 dp in pixels.
        int width = (screenWidth / 3) + Utils.convertDptoPixel(this, 20);
        RelativeLayout.LayoutParams imageviewParam = (RelativeLayout.LayoutParams) puzzleImageView.getLayoutParams();
        imageviewParam.width = width;
        imageviewParam.height = width;
        puzzleImageView.setLayoutParams(imageviewParam);
        puzzleImageView.setImageResource(imageId);

        if (puzzleId != 0) {
            puzzle = DatabaseSource.getPuzzle(puzzleId);
        }

        if (puzzle != null) {
            if (puzzle.getState() == 0) {
                initallArrayforNewPuzzle();
            } else if (puzzle.getState() == 2) {
                initallArrayforUnfinishedPuzzle();
            } else {
                // Solved puzzle: no cells or tiles are built. The answer is shown in upper case
                // with a flip animation, and the two help buttons stop taking clicks.
                isGameFinished = true;
                TextView showFinishedTextView = (TextView) findViewById(R.id.showFinishedAnswerTextView);
                showFinishedTextView.setVisibility(View.VISIBLE);
                showFinishedTextView.setText("Solved Puzzle Answer is \n" + puzzle.getOriginalAnswer().toUpperCase());
                rope = YoYo.with(Techniques.FlipInX).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).playOn(showFinishedTextView);
                ImageView help1ImageView = (ImageView) findViewById(R.id.help1ImageView);
                help1ImageView.setBackgroundResource(R.drawable.help1_btn_selector);
                help1ImageView.setClickable(false);
                ImageView help1ImageView2 = (ImageView) findViewById(R.id.help2ImageView);
                help1ImageView2.setBackgroundResource(R.drawable.help2_btn_selector);
                help1ImageView2.setClickable(false);
            }
            // The player supplies the coin balance and the solved count for hints and rewards; it
            // is read only here.
            player = DatabaseSource.getPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        // The players are created again here because onStop releases them. initSoundData releases
        // the ones that onCreate or an earlier resume created.
        initSoundData();
        wl.acquire();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases both players when the activity is no longer visible; the catch covers players
        // that were never created.
        try {
            buttonClickSound.release();
            winMatchSound.release();
        } catch (NullPointerException e) {
            AppLog.i("media player is null");
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only tries to show an interstitial and stays on the puzzle; every later
        // press saves the board and leaves.
        backCount++;
        if (backCount == 1) {
            showInterstitial();
        } else {
            final ProgressDialog effectprogress = ProgressDialog.show(this, "", "Saving Collage..", true, true);
            if (!isGameFinished) {
                // An unfinished board is saved and marked with state 2, so reopening it goes
                // through initallArrayforUnfinishedPuzzle.
                saveUnfinishedDatatoDB();
                DatabaseSource.updateGameStatus(2, puzzle.getId());
            }
            if (effectprogress != null && effectprogress.isShowing()) {
                effectprogress.dismiss();
            }
            super.onBackPressed();
        }
    }


    /**
     * Alternates the network tried first. When the stored flag is true, it clears the flag and
     * tries the AdmobCahce ad, then AppLovin. When the flag is false, it sets the flag and tries
     * AppLovin first. Successive calls therefore switch the preferred network, and if neither ad
     * is ready nothing is shown.
     */
    public void showInterstitial() {
        AppLovinSdk.initializeSdk(this);
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(PuzzleActivity.this);
        boolean showFlagValue = mPrefs.getBoolean(SHOW_INTERSTITIAL, false);
        if (showFlagValue) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(SHOW_INTERSTITIAL, false);
            editor.commit();
            if (AdmobCahce.isAdAlreadyLoaded()) {
                AdmobCahce.showAd();
                // After a cached ad is shown, a new one is requested for the next call.
                AdmobCahce.loadAd(this);
            } else if (AppLovinInterstitialAd.isAdReadyToDisplay(PuzzleActivity.this)) {
                AppLovinInterstitialAd.show(PuzzleActivity.this);
            }
        } else {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(SHOW_INTERSTITIAL, true);
            editor.commit();
            if (AppLovinInterstitialAd.isAdReadyToDisplay(PuzzleActivity.this)) {
                AppLovinInterstitialAd.show(PuzzleActivity.this);
            } else if (AdmobCahce.isAdAlreadyLoaded()) {
                AdmobCahce.showAd();
                AdmobCahce.loadAd(this);
            }
        }
    }

    /**
     * Plays the click sound only when sound is enabled. Exceptions from a player that is missing
     * or not prepared are caught, so the tap handling goes on.
     */
    private void playButtonClickSound() {
        if (userPreferences.getSoundEnableStatus()) {
            try {
                buttonClickSound.start();
            } catch (IllegalArgumentException e) {
                AppLog.i("media player not prepaired");
            } catch (NullPointerException e) {
                AppLog.i("media player is null");
            } catch (Exception e) {

            }
        }
    }

    /**
     * Works like playButtonClickSound but for the win sound, and catches only
     * IllegalArgumentException and NullPointerException.
     */
    private void playCorrectAnswerSound() {
        if (userPreferences.getSoundEnableStatus()) {
            try {
                winMatchSound.start();
            } catch (IllegalArgumentException e) {
                AppLog.i("media player not prepaired");
            } catch (NullPointerException e) {
                AppLog.i("media player is null");
            }
        }
    }

    /**
     * Sets up a fresh board. Every id and flag array starts at zeros and the letter arrays start
     * at '\0', so all cells are empty, all tiles are visible, and nothing is locked or removed.
     * The view loops below then fill the id arrays through setInputAnswerIdinArray and
     * setPossibleAnswerIdinArray.
     */
    private void initallArrayforNewPuzzle() {

        int originalAnswerLength = puzzle.getOriginalAnswer().length();
        selectedAnswerIdsArray = new int[originalAnswerLength];
        selectedAnswerIdsOriginalArray = new int[originalAnswerLength];
        cannotEditArray = new int[originalAnswerLength];
        int possibleAnswerLength = puzzle.getPossibleAnswer().length();
        possibleAnswerIdsArray = new int[possibleAnswerLength];
        possibleAnswerOriginalIdsArray = new int[possibleAnswerLength];
        incorrectLetterArray = new int[possibleAnswerLength];
        selectedPositionIdsArray = new int[originalAnswerLength];
        possibleWordArray = puzzle.getPossibleAnswer().toCharArray();
        remainPossibleWordArray = puzzle.getPossibleAnswer().toCharArray();
        correctAnswer = puzzle.getOriginalAnswer();
        correctAnsArray = new char[originalAnswerLength];
        originalCorrectAnsArray = new char[originalAnswerLength];

        // Each empty cell gets id 11 plus its slot index; for example, a 4-letter answer gets
        // cells 11 to 14.
        for (int i = 0; i < selectedAnswerIdsArray.length; i++) {
            addAnswerInputLayout('\0', i);
        }

        // Tiles get ids from 101 upward, one for each letter of the possible-answer string, in
        // order.
        for (int i = 0; i < possibleAnswerIdsArray.length; i++) {
            addPossibleAnswerInputLayout(possibleWordArray[i], false, i);

        }
    }

    /**
     * Joins the chars into a String and keeps the '\0' and '0' markers, so the saved text has
     * exactly one char per slot or tile.
     */
    private String getConcatedString(final char[] stringArray) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < stringArray.length; i++) {
            str.append(stringArray[i]);
        }
        return str.toString();
    }

    /**
     * Rebuilds a saved board. The flag and letter arrays are loaded before the views are built,
     * because addAnswerInputLayout reads cannotEditArray and correctAnsArray, and the tile loop
     * reads remainPossibleWordArray and incorrectLetterArray.
     */
    private void initallArrayforUnfinishedPuzzle() {

        int originalAnswerLength = puzzle.getOriginalAnswer().length();
        selectedAnswerIdsArray = new int[originalAnswerLength];
        selectedAnswerIdsOriginalArray = new int[originalAnswerLength];
        cannotEditArray = new int[originalAnswerLength];

        int possibleAnswerLength = puzzle.getPossibleAnswer().length();
        possibleAnswerIdsArray = new int[possibleAnswerLength];
        possibleAnswerOriginalIdsArray = new int[possibleAnswerLength];
        // If loading the saved flags throws NullPointerException, the zero array made on the line
        // above stays in place, so no tile counts as removed.
        try {
            incorrectLetterArray = new int[possibleAnswerLength];
            incorrectLetterArray = Utils.convert(puzzle.getIncorrectLetterArray());
        } catch (NullPointerException e) {

        }

        selectedPositionIdsArray = new int[originalAnswerLength];
        possibleWordArray = puzzle.getPossibleAnswer().toCharArray();
        try {

            // Commas are stripped before the string is split into one char per tile. On
            // NullPointerException, every tile counts as still available.
            remainPossibleWordArray = puzzle.getRemainPossibleWordArray().replaceAll("[,]", "").toCharArray();
        } catch (NullPointerException e) {
            remainPossibleWordArray = puzzle.getPossibleAnswer().toCharArray();
        }

        correctAnswer = puzzle.getOriginalAnswer();
        correctAnsArray = new char[originalAnswerLength];
        originalCorrectAnsArray = new char[originalAnswerLength];

        // These replace the blank arrays just allocated with the saved letters, one char per slot.
        correctAnsArray = puzzle.getCorrectAnsTempArray().toCharArray();
        AppLog.i("check", "correct answ : " + puzzle.getOriginalcorrectAnsTempArray());
        originalCorrectAnsArray = puzzle.getOriginalcorrectAnsTempArray().toCharArray();

        cannotEditArray = Utils.convert(puzzle.getCannotEditArray());


        // The views are rebuilt in the same slot and tile order as when the board was first made,
        // so they get the same ids from 11 and from 101 that the saved id arrays refer to.
        for (int i = 0; i < selectedAnswerIdsArray.length; i++) {
            addAnswerInputLayout(correctAnsArray[i], i);
        }

        for (int i = 0; i < possibleAnswerIdsArray.length; i++) {
            // A '\0' in the remaining letters means the tile sits in a cell, so the tile is
            // created hidden.
            if (remainPossibleWordArray[i] == '\0') {
                addPossibleAnswerInputLayout(possibleWordArray[i], true, i);
            } else {
                addPossibleAnswerInputLayout(possibleWordArray[i], false, i);
            }
        }
        // While building the views, the loops above marked every id as free. These lines then
        // overwrite the id arrays with the saved state, so they must run after the loops.
        selectedAnswerIdsArray = Utils.convert(puzzle.getSelectedAnswerIdsTempArray());
        selectedAnswerIdsOriginalArray = Utils.convert(puzzle.getSelectedAnswerIdsOriginalTempArray());
        possibleAnswerIdsArray = Utils.convert(puzzle.getPossibleAnswerIdsTempArray());
        possibleAnswerOriginalIdsArray = Utils.convert(puzzle.getPossibleAnswerIdsOriginalTempArray());
        selectedPositionIdsArray = Utils.convert(puzzle.getSelectedPositionIdsTempArray());

    }

    /**
     * Looks up the containers and score views, gets the preferences instance and shows the current
     * totals; onCreate calls it before the board is built.
     */
    private void setViews() {
        answerInputLinearLayout = (RelativeLayout) findViewById(R.id.answerInputRelativeLayoutContainer);
        possibleAnswerLinearLayout = (RelativeLayout) findViewById(R.id.possibleAnswerLinearLayoutContainer);
        resultLayoutContainer = (RelativeLayout) findViewById(R.id.resultLayoutContainer);
        totalSolvedQuizTextView = (CustomTextWithTypeFace) findViewById(R.id.itemCategoryListTextView);
        totalScoreTextView = (CustomTextWithTypeFace) findViewById(R.id.totalEarnrdCoinTextView);
        userPreferences = UserPreferences.getInstance(this);
        updateCoinsandScore();
    }

    /**
     * Reads the player from the database each time, so the header shows the totals after a reward
     * or a hint charge; nothing changes if no player is stored.
     */
    private void updateCoinsandScore() {

        Player player = DatabaseSource.getPlayer();
        if (player != null) {
            totalSolvedQuizTextView.setText("  " + player.getNumOfSolvedPuzzle());
            totalScoreTextView.setText("  " + player.getCoins());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.i("onPause");
        startAppAd.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        // Releasing a wake lock that is not held throws, hence the isHeld check; onResume acquires
        // the lock again.
        if ((wl.isHeld() == true)) {
            wl.release();
        }
    }

    /**
     * Writes all ten arrays for this puzzle id, the int arrays as bytes through
     * Utils.convertInttoByte and the char arrays as strings. It runs after every cell or tile tap
     * and after each reveal or remove hint. Any exception is caught and dropped.
     */
    private void saveUnfinishedDatatoDB() {
        try {
            if (!isGameFinished) {

                DatabaseSource.saveUnfinishedGameState(puzzle.getId(), Utils.convertInttoByte(selectedAnswerIdsArray), Utils.convertInttoByte(selectedAnswerIdsOriginalArray),
                        Utils.convertInttoByte(possibleAnswerIdsArray), Utils.convertInttoByte(possibleAnswerOriginalIdsArray), Utils.convertInttoByte(selectedPositionIdsArray),
                        getConcatedString(correctAnsArray), getConcatedString(remainPossibleWordArray), Utils.convertInttoByte(cannotEditArray),
                        getConcatedString(originalCorrectAnsArray), Utils.convertInttoByte(incorrectLetterArray));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Creates the answer cell for slot pos, gives it the next id from answerInputId and records
     * that id as the slot's free cell.
     */
    private void addAnswerInputLayout(final char c, final int pos) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View answerInputView = inflater.inflate(R.layout.item_answer_input_box_layout, answerInputLinearLayout, false);
        answerInputView.setId(answerInputId);
        setInputAnswerIdinArray(answerInputId);
        // '\0' marks an empty cell, which gets no text.
        if (c != '\0') {
            ((TextView) answerInputView).setText("" + c);
        }

        // A locked slot shows the answer's own letter at that position, in place of c, and is
        // tagged so that taps cannot clear it.
        if (cannotEditArray[pos] == 1) {
            answerInputView.setTag(CANNOT_EDIT);
            ((TextView) answerInputView).setText("" + correctAnswer.charAt(pos));

        }

        answerInputView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playButtonClickSound();
                TextView textView = (TextView) answerInputView;

                String tag = "";
                if (textView.getTag() != null) {
                    tag = textView.getTag().toString();
                }
                // Clearing a filled cell sends its tile back through setVisiblePossibleChar; an
                // exception there is dropped, and the cell text is already cleared by then.
                if (!tag.equals(CANNOT_EDIT)) {
                    if (textView.getText().length() > 0) {
                        AppLog.i("value : " + textView.getText());
                        textView.setText("");
                        try {
                            setVisiblePossibleChar(answerInputView.getId());
                        } catch (Exception e) {

                        }
                    }

                }
                // Saves on every tap of a cell, even when nothing changed.
                saveUnfinishedDatatoDB();
            }
        });
        // Lays the cells out in rows of eight. Id 11 goes in with no rule, 12 to 18 each sit right
        // of the previous one, 19 goes below 18 to start a second row, and 20 onward sit right of
        // the previous one and below 18. For example, a 10-letter answer has 11 to 18 in row one
        // and 19 and 20 in row two.
        if (answerInputId != 11 && answerInputId < (11 + 8)) {
            AppLog.i("right of : " + answerInputId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.RIGHT_OF, answerInputId - 1);
            answerInputLinearLayout.addView(answerInputView, rLParams);
        } else if (answerInputId == (11 + 8)) {

            AppLog.i("below : " + answerInputId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.BELOW, answerInputId - 1);
            answerInputLinearLayout.addView(answerInputView, rLParams);

        } else if (answerInputId > (11 + 8)) {

            AppLog.i("right of 106 : " + answerInputId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.RIGHT_OF, answerInputId - 1);
            rLParams.addRule(RelativeLayout.BELOW, 18);
            answerInputLinearLayout.addView(answerInputView, rLParams);
        } else {
            answerInputLinearLayout.addView(answerInputView);
        }
        answerInputId++;
    }

    /**
     * Undoes one placement after its cell is cleared, using the fixed id arrays to turn view ids
     * back into indexes. For example, if slot 2 (cell 13) holds tile 104, then afterwards
     * selectedAnswerIdsArray[2] is 13 again, possibleAnswerIdsArray[3] is 104,
     * remainPossibleWordArray[3] has its letter back, and selectedPositionIdsArray[2] is 0.
     */
    private void setVisiblePossibleChar(int id) {
        AppLog.i("setVisiblePossibleChar Method executed " + id);

        // get the position from selectedAnswerOriginalIdArray
        int selctedPos = getPositonFromSelectedAnswerIdsOriginalArray(id);
        AppLog.i("selected pos " + selctedPos);
        // now update the inputAnswer id in selectedAnswerArray

        updateInputAnswerIdinArray(id, selctedPos);
        // set the default value '\0' in correctAnswerArray
        setDefaultValueinCorrectAnswerArray(selctedPos);

        // now get the value from selectedPossibleArray
        int selectedId = getIdFromSelectedPositionIdsArray(selctedPos);

        // get the array position from possibleAnswerOriginalID by passing selectedId
        int selectedPossibleArrayPos = getPositonFromPossibleAnswerIdsOriginalArray(selectedId);

        // now use it to update the array
        updatePossibleAnswerIdinArray(selectedId, selectedPossibleArrayPos);
        // now set zero in selected posistion array
        setZeroinSelectedPositionArray(selectedId);

        // The tile is looked up in the tile container by the id that was recorded for the slot.
        TextView selectedView = (TextView) possibleAnswerLinearLayout.findViewById(selectedId);
        selectedView.setVisibility(View.VISIBLE);
    }

    /**
     * A revealed slot keeps its '0' marker and its letter in originalCorrectAnsArray; only slots
     * holding a placed letter are blanked. revealCorrectLetter relies on this when it sends a
     * wrong tile back after marking the slot.
     */
    private void setDefaultValueinCorrectAnswerArray(int selctedPos) {
        if (correctAnsArray[selctedPos] != '0') {
            correctAnsArray[selctedPos] = '\0';
            originalCorrectAnsArray[selctedPos] = '\0';
        }
    }

    /**
     * Restores the tile's id and letter at its position so the tile counts as available again; the
     * loop only logs the current ids.
     */
    private void updatePossibleAnswerIdinArray(int selectedId, int selectedPossibleArrayPos) {
        AppLog.i("updatePossibleAnswerIdinArray Method executed " + selectedPossibleArrayPos);
        for (int i = 0; i < possibleAnswerIdsArray.length; i++) {
            AppLog.i("" + possibleAnswerIdsArray[i]);
        }
        possibleAnswerIdsArray[selectedPossibleArrayPos] = selectedId;
        remainPossibleWordArray[selectedPossibleArrayPos] = possibleWordArray[selectedPossibleArrayPos];
    }

    /**
     * Returns the tile position for a tile id, or -1 when no tile has that id.
     */
    private int getPositonFromPossibleAnswerIdsOriginalArray(int selectedId) {
        AppLog.i("getPositonFromPossibleAnswerIdsOriginalArray Method executed " + selectedId);
        int selectedPos = -1;
        for (int i = 0; i < possibleAnswerOriginalIdsArray.length; i++) {
            if (possibleAnswerOriginalIdsArray[i] == selectedId) {
                selectedPos = i;
                break;
            }
        }
        return selectedPos;
    }

    private void updateInputAnswerIdinArray(int id, int selctedPos) {
        AppLog.i("updateInputAnswerIdinArray Method executed " + id + " : " + selctedPos);
        selectedAnswerIdsArray[selctedPos] = id;
    }

    private int getIdFromSelectedPositionIdsArray(int selctedPos) {
        AppLog.i("getIdFromSelectedPositionIdsArray Method executed " + selctedPos + " will return :" + selectedPositionIdsArray[selctedPos]);
        return selectedPositionIdsArray[selctedPos];
    }

    /**
     * Returns the slot for a cell id, or -1 when no cell has that id.
     */
    private int getPositonFromSelectedAnswerIdsOriginalArray(int id) {
        int selectedPos = -1;
        for (int i = 0; i < selectedAnswerIdsOriginalArray.length; i++) {
            if (selectedAnswerIdsOriginalArray[i] == id) {
                selectedPos = i;
                break;
            }
        }
        return selectedPos;
    }

    /**
     * Creates one tile with the next id from possibleAnswerId. The tile starts hidden if it sits
     * in a cell (isInvisble) or was removed as incorrect.
     */
    private void addPossibleAnswerInputLayout(final char c, boolean isInvisble, final int pos) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View possibleAnswerView = inflater.inflate(R.layout.item_possible_answer_box_layout, possibleAnswerLinearLayout, false);
        possibleAnswerView.setId(possibleAnswerId);
        ((TextView) possibleAnswerView).setText("" + c);
        if (isInvisble) {
            possibleAnswerView.setVisibility(View.INVISIBLE);
        }

        if (incorrectLetterArray[pos] == 1) {
            possibleAnswerView.setVisibility(View.INVISIBLE);
        }
        setPossibleAnswerIdinArray(possibleAnswerId);
        possibleAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                playButtonClickSound();
                // Places the tile in the first slot that is neither revealed ('0') nor filled (id
                // 0). The cell shows the letter, the slot and the tile are marked used, the slot
                // records the tile id, the tile hides, and the letter is checked. If every slot is
                // taken, the loop ends without placing anything.
                for (int i = 0; i < selectedAnswerIdsArray.length; i++) {
                    if (correctAnsArray[i] == '0' || selectedAnswerIdsArray[i] == 0) {
                        continue;
                    }
                    AppLog.i("onClick Method executed id : " + i);
                    TextView selectedTextView = (TextView) answerInputLinearLayout.findViewById(selectedAnswerIdsArray[i]);
                    selectedTextView.setText(((TextView) possibleAnswerView).getText());
                    setZeroinInputAnswerArray(selectedAnswerIdsArray[i]);
                    setZeroinPossibleAnswerArray(possibleAnswerView.getId());
                    setSelectedPositionIdinArray(possibleAnswerView.getId(), i);
                    possibleAnswerView.setVisibility(View.INVISIBLE);
                    CharSequence c = ((TextView) possibleAnswerView).getText();
                    checkifAnswerIsCorrect(c);

                    break;
                }
                // The board is saved after each tile tap, whether or not a letter was placed.
                saveUnfinishedDatatoDB();
            }
        });

        // Uses the same row-of-eight layout as the cells: 101 to 108 in row one, 109 below 108,
        // and 110 onward right of the previous tile and below 108.
        if (possibleAnswerId != 101 && possibleAnswerId < (101 + 8)) {
            AppLog.i("right of : " + possibleAnswerId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.RIGHT_OF, possibleAnswerId - 1);
            possibleAnswerLinearLayout.addView(possibleAnswerView, rLParams);
        } else if (possibleAnswerId == (101 + 8)) {

            AppLog.i("below : " + possibleAnswerId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.BELOW, possibleAnswerId - 1);
            possibleAnswerLinearLayout.addView(possibleAnswerView, rLParams);

        } else if (possibleAnswerId > (109)) {

            AppLog.i("right of 106 : " + possibleAnswerId);
            RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rLParams.addRule(RelativeLayout.RIGHT_OF, possibleAnswerId - 1);
            rLParams.addRule(RelativeLayout.BELOW, 109 - 1);
            possibleAnswerLinearLayout.addView(possibleAnswerView, rLParams);
        } else {
            possibleAnswerLinearLayout.addView(possibleAnswerView);
        }
        possibleAnswerId++;
    }

    /**
     * Writes the letter into the first empty ('\0') slot of both letter arrays, skipping revealed
     * '0' slots, then compares all the letters with the answer. For example, with the answer NIKE
     * and N, I, K placed, the tile E fills slot 3, the text reads NIKE, and the puzzle is marked
     * solved (state 1) with 20 coins and one more solved puzzle for the level.
     */
    protected void checkifAnswerIsCorrect(CharSequence c) {
        char ch = c.charAt(0);
        for (int i = 0; i < correctAnsArray.length; i++) {
            if (correctAnsArray[i] == '\0') {
                correctAnsArray[i] = ch;
                originalCorrectAnsArray[i] = ch;
                break;
            }
        }

        if (correctAnswer.equals(new String(originalCorrectAnsArray))) {
            playCorrectAnswerSound();
            disableAllOptions();
            DatabaseSource.updateGameStatus(1, puzzle.getId());
            DatabaseSource.updatePlayerCoins(player.getCoins() + 20);
            DatabaseSource.updatePlayerSOlvedPuzzles(player.getNumOfSolvedPuzzle() + 1, selectedLevel);
            updateCoinsandScore();
            // Once this is set, a back press no longer saves the board or marks it with state 2.
            isGameFinished = true;
            showResultViewWithAnimation();
        }
    }

    /**
     * Marks the slot whose free cell id matches as filled (0); only the first match changes.
     */
    private void setZeroinInputAnswerArray(int id) {

        for (int i = 0; i < selectedAnswerIdsArray.length; i++) {
            if (selectedAnswerIdsArray[i] == id) {
                selectedAnswerIdsArray[i] = 0;

                break;
            }
        }
    }

    /**
     * Marks the tile with this id as used, both in the ids (0) and in the remaining letters
     * ('\0').
     */
    private void setZeroinPossibleAnswerArray(int id) {
        for (int i = 0; i < possibleAnswerIdsArray.length; i++) {
            if (possibleAnswerIdsArray[i] == id) {
                possibleAnswerIdsArray[i] = 0;
                remainPossibleWordArray[i] = '\0';
                for (int j = 0; j < remainPossibleWordArray.length; j++) {
                    AppLog.i("remain : " + remainPossibleWordArray[j]);
                }
                break;
            }
        }
    }

    /**
     * Clears the slot that links to this tile id; only the first match changes.
     */
    private void setZeroinSelectedPositionArray(int id) {
        for (int i = 0; i < selectedPositionIdsArray.length; i++) {
            if (selectedPositionIdsArray[i] == id) {
                selectedPositionIdsArray[i] = 0;
                break;
            }
        }
    }

    /**
     * Gives the id to the first slot that is still 0, so on a zeroed array the ids go to the slots
     * in creation order; the fixed copy gets the same id.
     */
    private void setInputAnswerIdinArray(int id) {
        AppLog.i("setAnswerinArray Method executed : " + id);

        for (int i = 0; i < selectedAnswerIdsArray.length; i++) {
            if (selectedAnswerIdsArray[i] == 0) {
                selectedAnswerIdsArray[i] = id;
                selectedAnswerIdsOriginalArray[i] = id;
                break;
            }
        }

    }

    /**
     * Gives the tile id to the first position that is still 0, and records it in the fixed copy
     * too.
     */
    private void setPossibleAnswerIdinArray(int id) {
        for (int i = 0; i < possibleAnswerIdsArray.length; i++) {
            if (possibleAnswerIdsArray[i] == 0) {
                possibleAnswerIdsArray[i] = id;
                possibleAnswerOriginalIdsArray[i] = id;
                for (int j = 0; j < remainPossibleWordArray.length; j++) {
                    AppLog.i("remain j : " + remainPossibleWordArray[j]);
                }
                break;
            }
        }
    }

    private void setSelectedPositionIdinArray(int id, int selctedPos) {
        selectedPositionIdsArray[selctedPos] = id;
    }

    /**
     * Each hint button opens a confirmation only when the player has at least 25 coins; otherwise
     * it shows a toast.
     */
    public void onRevealLetter(View view) {
        if (getCoinStatus()) {
            showHintAlertDialog("Reveal Correct Letters", "Use 25 coins to reveal a correct?", false, false, true, false);
        } else {
            Toast.makeText(this, "You can't use this option now", Toast.LENGTH_SHORT).show();
        }
    }

    public void onHelp1(View view) {
        if (getCoinStatus()) {
            showHintAlertDialog("Show Hint", "Use 25 coins to show a hint", true, false, false, false);
        } else {
            Toast.makeText(this, "You can't use this option now", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when a player is loaded and holds 25 or more coins.
     */
    private boolean getCoinStatus() {
        boolean status = false;
        if (player != null) {
            if (player.getCoins() >= 25) {
                status = true;
            }
        }
        return status;
    }

    /**
     * Shows a Yes/No dialog for one hint; each caller passes exactly one true flag. On Yes, the
     * charge is worked out from the player's coins: the first or second hint costs 15 only the
     * first time it is used, while revealing or removing letters costs 20 each time. The new total
     * is written once and the header is refreshed.
     */
    @SuppressLint("NewApi")
    private void showHintAlertDialog(final String title, String msg, final boolean isFirstHint, final boolean isSecHint, final boolean isRevealLetter, final boolean isRemoveLetter) {
        AlertDialog.Builder alertDialogBuilder;
        // The Holo dialog theme needs API 11 (HONEYCOMB); older versions get the default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alertDialogBuilder = new AlertDialog.Builder(PuzzleActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(PuzzleActivity.this);
        }
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Integer coins = player.getCoins();

                if (isFirstHint) {
                    // A hint that was already paid for is shown again for free.
                    if (!puzzle.getIsFirstHintUsed()) {
                        coins -= 15;
                        DatabaseSource.updateHintStauts(puzzle.getId(), true, false);
                    }
                    String firstHint = puzzle.getFirstHint();
                    showHintMessageDialog(firstHint);
                } else if (isSecHint) {
                    AppLog.i(puzzle.getIsSecHintUsed() + "");
                    if (!puzzle.getIsSecHintUsed()) {
                        coins -= 15;
                        DatabaseSource.updateHintStauts(puzzle.getId(), false, true);
                    }
                    String secHint = puzzle.getSecHint();
                    showHintMessageDialog(secHint);
                } else if (isRemoveLetter) {
                    coins -= 20;
                    removeIncorrectLetters();
                    saveUnfinishedDatatoDB();
                } else if (isRevealLetter) {
                    revealCorrectLetter();
                    coins -= 20;
                    saveUnfinishedDatatoDB();
                }
                DatabaseSource.updatePlayerCoins(coins);
                updateCoinsandScore();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    @SuppressLint("NewApi")
    protected void showHintMessageDialog(String firstHint) {
        AlertDialog.Builder alertDialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alertDialogBuilder = new AlertDialog.Builder(PuzzleActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(PuzzleActivity.this);
        }
        alertDialogBuilder.setTitle("Hint");
        alertDialogBuilder.setMessage(firstHint).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    public void onHelp2(View view) {
        if (getCoinStatus()) {
            showHintAlertDialog("Show Hint", "Use 25 coins to show a hint", false, true, false, false);
        } else {
            Toast.makeText(this, "You can't use this option now", Toast.LENGTH_SHORT).show();
        }
    }

    private void revealCorrectLetter() {
        for (int i = 0; i < correctAnsArray.length; i++) {
            if (correctAnsArray[i] == '\0') {
                correctAnsArray[i] = '0';
                int selectedId = getIdFromSelectedAnswerIdsOriginalArray(i);
                TextView selectedTextView = (TextView) answerInputLinearLayout.findViewById(selectedId);
                AppLog.i("selected id : " + selectedId + " : " + i + " " + correctAnswer.charAt(i) + " : " + selectedTextView.getText());
                selectedTextView.setText("" + correctAnswer.charAt(i));
                selectedTextView.setVisibility(View.VISIBLE);
                cannotEditArray[i] = 1;
                originalCorrectAnsArray[i] = correctAnswer.charAt(i);
                selectedTextView.setTag(CANNOT_EDIT);
                setZeroinInputAnswerArray(i);
                // A reveal can finish the puzzle, so the same winning steps as in
                // checkifAnswerIsCorrect follow, plus a toast.
                if (correctAnswer.equals(new String(originalCorrectAnsArray))) {
                    playCorrectAnswerSound();
                    disableAllOptions();
                    Toast.makeText(this, "correct answer", Toast.LENGTH_SHORT).show();
                    DatabaseSource.updateGameStatus(1, puzzle.getId());
                    isGameFinished = true;
                    DatabaseSource.updatePlayerSOlvedPuzzles(player.getNumOfSolvedPuzzle() + 1, selectedLevel);
                    DatabaseSource.updatePlayerCoins(player.getCoins() + 20);
                    updateCoinsandScore();
                    showResultViewWithAnimation();
                }
                break;
            } else if (correctAnsArray[i] != '\0' && correctAnsArray[i] != '0' && correctAnsArray[i] != correctAnswer.charAt(i)) {
                correctAnsArray[i] = '0';
                originalCorrectAnsArray[i] = correctAnswer.charAt(i);
                int selectedId = getIdFromSelectedAnswerIdsOriginalArray(i);
                AppLog.i("selected id : " + selectedId + " : " + i + " " + correctAnswer.charAt(i) + " : " + correctAnsArray[i]);
                TextView selectedTextView = (TextView) answerInputLinearLayout.findViewById(selectedId);
                // A cell with no text has no tile to send back.
                if (selectedTextView.getText().length() != 0) {
                    setVisiblePossibleChar(selectedTextView.getId());
                }
                selectedTextView.setText("" + correctAnswer.charAt(i));
                selectedTextView.setVisibility(View.VISIBLE);
                selectedTextView.setTag(CANNOT_EDIT);
                cannotEditArray[i] = 1;
                setZeroinInputAnswerArray(i);
                // The same winning steps as in the empty-slot branch above.
                if (correctAnswer.equals(new String(originalCorrectAnsArray))) {
                    playCorrectAnswerSound();
                    disableAllOptions();
                    Toast.makeText(this, "correct answer", Toast.LENGTH_SHORT).show();
                    DatabaseSource.updateGameStatus(1, puzzle.getId());
                    isGameFinished = true;
                    DatabaseSource.updatePlayerSOlvedPuzzles(player.getNumOfSolvedPuzzle() + 1, selectedLevel);
                    DatabaseSource.updatePlayerCoins(player.getCoins() + 20);
                    updateCoinsandScore();
                    showResultViewWithAnimation();
                }
                break;
            }
        }
    }

    private int getIdFromSelectedAnswerIdsOriginalArray(int i) {

        return selectedAnswerIdsOriginalArray[i];
    }


    public void onRemoveLetter(View view) {
        if (getCoinStatus()) {
            showHintAlertDialog("Remove Incorrect Letters", "Use 30 coins to remove some incorrect letters?", false, false, false, true);
        } else {
            Toast.makeText(this, "You can't use this option now", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides tiles whose letter does not appear in the answer and marks them in
     * incorrectLetterArray so the choice survives a save. The counter is a field and is not reset,
     * so once 4 tiles have been hidden in one session, each later call hides at most the
     * first tile, when that one is incorrect.
     */
    private void removeIncorrectLetters() {
        for (int i = 0; i < possibleWordArray.length; i++) {
            // A tile counts as incorrect only when its letter appears nowhere in the answer;
            // letters found in the answer are kept even when the tiles hold extra copies of them.
            if (!correctAnswer.contains("" + possibleWordArray[i])) {
                AppLog.i("contains : " + possibleWordArray[i]);
                // The fixed id array is used, so the tile is found by its position even while it
                // sits in a cell.
                int selectedId = possibleAnswerOriginalIdsArray[i];

                TextView textView = (TextView) possibleAnswerLinearLayout.findViewById(selectedId);
                textView.setTag(INCORRECT_LETTER);
                incorrectLetterArray[i] = 1;

                textView.setVisibility(View.INVISIBLE);
                removeIncorrectLetterCounter++;
                AppLog.i("removed incorrect letter counter : " + removeIncorrectLetterCounter);
            }
            if (removeIncorrectLetterCounter >= 4) {
                break;
            }
        }
    }

    /**
     * Shows the result panel with a zoom-in-down animation and makes it visible when the animation
     * starts. It hides the rate prompt once the app has been rated and shows one of the four
     * praise words.
     */
    private void showResultViewWithAnimation() {
        rope = YoYo.with(Techniques.ZoomInDown).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                resultLayoutContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Toast.makeText(PuzzleActivity.this, "canceled", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).playOn(resultLayoutContainer);
        if (userPreferences.getRateAppStatus()) {
            findViewById(R.id.rateAppContainer).setVisibility(View.INVISIBLE);

        }
        showFinishedWordTextView = (TextView) findViewById(R.id.showfinishedWordTextView);
        showFinishedWordTextView.setText(finishedWords[getRandom()]);

    }

    /**
     * Closes the screen, first trying an interstitial when the player's solved count is even.
     */
    public void onClickCancelPuzzle(View view) {
        if (player.getNumOfSolvedPuzzle() % 2 == 0) {
            showInterstitialAd();
        }
        finish();
    }

    /**
     * Restarts this activity with the same intent, changing only the extras, for the next unsolved
     * puzzle after this one in the level. The image extra carries the index that
     * getNextUnsolvedPuzzleId advanced. The even-count interstitial check runs whether or not a
     * puzzle was found.
     */
    public void onClickNextPuzzle(View view) {
        Long puzzleId = puzzle.getId();
        long nextUnsolvedPuzzleId = getNextUnsolvedPuzzleId(puzzleId + 1);
        if (nextUnsolvedPuzzleId != -1) {
            Intent in = getIntent();
            in.putExtra("puzzleId", nextUnsolvedPuzzleId);
            in.putExtra("selectedLevel", selectedLevel);
            in.putExtra("selectedImage", selectedImageId);
            startActivity(in);
            finish();
        } else {
            Toast.makeText(this, "Please go back and select another puzzle", Toast.LENGTH_SHORT).show();
        }
        if (player.getNumOfSolvedPuzzle() % 2 == 0) {
            showInterstitialAd();
        }
    }

    /**
     * Walks puzzle ids upward from the given one and returns the first whose state is not 1, or -1
     * once the id leaves levelMin..levelMax. Each call, including the last one out of range, adds
     * 1 to selectedImageId. For example, from puzzle 5 in level 1..10, with 6 solved and 7 not,
     * the calls with 6 and 7 return 7 and raise the image index by 2, the same step as the id.
     */
    private long getNextUnsolvedPuzzleId(Long puzzleId) {
        AppLog.i("getNextUnsolvedPuzzleId Method executed " + puzzleId);
        selectedImageId++;
        long tempPuzzleId = -1;
        if (puzzleId >= levelMin && puzzleId <= levelMax) {
            Puzzle tempPuzzle = DatabaseSource.getPuzzle(puzzleId);
            if (tempPuzzle.getState() != 1) {
                AppLog.i("unsolved puzzle" + puzzleId);
                tempPuzzleId = tempPuzzle.getId();

            } else {
                AppLog.i(puzzleId + "");
                tempPuzzleId = getNextUnsolvedPuzzleId(++puzzleId);
            }
        }
        return tempPuzzleId;
    }

    /**
     * nextInt(4) plus 0 gives 0 to 3, one index for each entry of finishedWords.
     */
    private int getRandom() {
        Random rand = new Random();
        int min = 0, max = 3;
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    public void onRateApp(View view) {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Acts only while the app is not yet rated, and sets the flag before opening the store
        // page. If no app handles the market URI, the exception is dropped and the flag stays set.
        if (!userPreferences.getRateAppStatus()) {
            userPreferences.setRateAppStatus(true);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
            }

        }
    }

    /**
     * Closes without the back-press save, so an unfinished board keeps only what the taps and
     * hints already saved.
     */
    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Uses the same alternation and preference key as showInterstitial, but between StartApp and
     * the AdmobCahce ad: true clears the flag and tries StartApp first, false sets it and tries
     * AdmobCahce first. After an ad is shown, that network loads another.
     */
    private void showInterstitialAd() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(PuzzleActivity.this);
        boolean showFlagValue = mPrefs.getBoolean(SHOW_INTERSTITIAL, false);
        if (showFlagValue) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(SHOW_INTERSTITIAL, false);
            editor.commit();
            if (startAppAd.isReady()) {
                startAppAd.showAd();
                startAppAd.loadAd();
            } else if (AdmobCahce.isAdAlreadyLoaded()) {
                AdmobCahce.showAd();
                AdmobCahce.loadAd(this);
            }
        } else {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(SHOW_INTERSTITIAL, true);
            editor.commit();
            if (AdmobCahce.isAdAlreadyLoaded()) {
                AdmobCahce.showAd();
                AdmobCahce.loadAd(this);
            } else if (startAppAd.isReady()) {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }

    }
}
