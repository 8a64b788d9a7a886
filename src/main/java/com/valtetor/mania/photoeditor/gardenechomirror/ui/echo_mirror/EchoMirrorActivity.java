/*
 * Builds an echo-mirror photo editor: the bitmap taken from AppStorage.sharedBitmap is cropped
 * into frameBitmap, and that bitmap is placed into every stacked ImageView layer of twelve frame
 * containers over a selectable background, with some layers faded by alpha. onCreate binds the
 * views, prepares the bitmaps, writes a temporary PNG whose Uri is handed to EraserActivity, and
 * only then attaches the button listeners. An eraser result with code 2 repeats the same build
 * from the new shared bitmap. Stickers and text stickers are added through full-screen dialogs
 * onto stickerView. Saving draws the rootRelative view into a numbered JPEG on external storage
 * and opens ShareActivity; the statics sourceBitmap, imageUri, fontTypeface and fontColor carry
 * state between these steps.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.ShareActivity;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.ZoomableViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.AppStorage;
import unnamed.DeleteIconEvent;
import unnamed.DrawableSticker;
import unnamed.FlipIconEvent;
import unnamed.FontListAdapter;
import unnamed.PreferenceHelper;
import unnamed.StickerIcon;
import unnamed.StickerListAdapter;
import unnamed.TextSticker;
import unnamed.ZoomIconEvent;
import unnamed.Sticker;

/**
 * One screen holds all editor state in fields. bindTopViews and bindFrameViews must run before any
 * listener, applyFrameBitmaps or sticker call touches a view, because every view field stays null
 * until those two methods look it up.
 */
public class EchoMirrorActivity extends AppCompatActivity {


    /**
     * Toolbar buttons are plain LinearLayouts; their click behaviour comes only from
     * bindClickListeners, which is called from onCreate and again after an eraser result.
     */
    LinearLayout mirrorButton;
    LinearLayout flipButton;
    LinearLayout backgroundButton;
    LinearLayout eraserButton;
    LinearLayout saveButton;
    LinearLayout stickerButton;
    LinearLayout textButton;
    /**
     * The two pickers are never shown together: each toolbar toggle sets the other picker
     * INVISIBLE, and each toggle tests for INVISIBLE rather than "not visible", so a picker in
     * GONE state would be hidden on the first tap instead of shown.
     */
    HorizontalScrollView framesScroll;
    HorizontalScrollView backgroundsScroll;
    ZoomableViewGroup zoomLayout;
    /**
     * closeZoomButton is made visible by onCreate or onActivityResult only when the "CloseView2"
     * preference read false, and then hides itself when tapped.
     */
    ImageButton closeZoomButton;
    /**
     * The twelve frame containers sit in one layout; bindFrameViews and every matched branch of
     * OnClickFrames leave exactly one of them VISIBLE and the other eleven INVISIBLE.
     */
    RelativeLayout firstFrame;
    RelativeLayout secondFrame;
    RelativeLayout thirdFrame;
    RelativeLayout fourthFrame;
    RelativeLayout fifthFrame;
    RelativeLayout sixthFrame;
    RelativeLayout seventhFrame;
    RelativeLayout eighthFrame;
    RelativeLayout ninthFrame;
    RelativeLayout tenthFrame;
    RelativeLayout eleventhFrame;
    RelativeLayout twelfthFrame;
    /**
     * backgroundImage starts as backgrounds1; SetBackground swaps in one of eleven drawables, and
     * a landscape picture picked from the gallery replaces it with a fitted bitmap.
     */
    ImageView backgroundImage;
    /**
     * Every frameNImageM layer receives the same frameBitmap. Frames 1, 2, 9 and 10 have six
     * layers, frames 3 and 4 have five, frames 6 and 7 have three, and frames 5, 8, 11 and 12 have
     * nine.
     */
    ImageView frame1Image1;
    ImageView frame1Image2;
    ImageView frame1Image3;
    ImageView frame1Image4;
    ImageView frame1Image5;
    ImageView frame1Image6;
    ImageView frame2Image1;
    ImageView frame2Image2;
    ImageView frame2Image3;
    ImageView frame2Image4;
    ImageView frame2Image5;
    ImageView frame2Image6;
    ImageView frame3Image1;
    ImageView frame3Image2;
    ImageView frame3Image3;
    ImageView frame3Image4;
    ImageView frame3Image5;
    ImageView frame4Image1;
    ImageView frame4Image2;
    ImageView frame4Image3;
    ImageView frame4Image4;
    ImageView frame4Image5;
    ImageView frame5Image1;
    ImageView frame5Image2;
    ImageView frame5Image3;
    ImageView frame5Image4;
    ImageView frame5Image5;
    ImageView frame5Image6;
    ImageView frame5Image7;
    ImageView frame5Image8;
    ImageView frame5Image9;
    ImageView frame6Image1;
    ImageView frame6Image2;
    ImageView frame6Image3;
    ImageView frame7Image1;
    ImageView frame7Image2;
    ImageView frame7Image3;
    ImageView frame8Image1;
    ImageView frame8Image2;
    ImageView frame8Image3;
    ImageView frame8Image4;
    ImageView frame8Image5;
    ImageView frame8Image6;
    ImageView frame8Image7;
    ImageView frame8Image8;
    ImageView frame8Image9;
    ImageView frame9Image1;
    ImageView frame9Image2;
    ImageView frame9Image3;
    ImageView frame9Image4;
    ImageView frame9Image5;
    ImageView frame9Image6;
    ImageView frame10Image1;
    ImageView frame10Image2;
    ImageView frame10Image3;
    ImageView frame10Image4;
    ImageView frame10Image5;
    ImageView frame10Image6;
    ImageView frame11Image1;
    ImageView frame11Image2;
    ImageView frame11Image3;
    ImageView frame11Image4;
    ImageView frame11Image5;
    ImageView frame11Image6;
    ImageView frame11Image7;
    ImageView frame11Image8;
    ImageView frame11Image9;
    ImageView frame12Image1;
    ImageView frame12Image2;
    ImageView frame12Image3;
    ImageView frame12Image4;
    ImageView frame12Image5;
    ImageView frame12Image6;
    ImageView frame12Image7;
    ImageView frame12Image8;
    ImageView frame12Image9;

    private float scale = 1f;
    /**
     * Screen size in pixels, read from display metrics in onCreate; only the gallery-pick branch
     * of onActivityResult uses it, as the bound a picked picture is shrunk to fit.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Size of sourceBitmap, read in a try block whose exception is ignored, so both stay 0 when
     * sourceBitmap is null; createScaledBitmap derives every size it uses from these two values.
     */
    int sourceWidth;
    int sourceHeight;
    private StickerView stickerView;

    private StickerListAdapter stickerAdapter;
    /**
     * Bitmaps listed by the sticker grid. The field is reassigned by each category loader, so the
     * grid's adapter and its item-click handler must both read the current field value.
     */
    private ArrayList<Bitmap> stickerBitmaps = new ArrayList<>();
    private boolean closeViewShown;

    /**
     * frameBitmap is the cropped image shown in every frame layer; mirroredBitmap is built as its
     * horizontal mirror and is flipped together with it by the flip button.
     */
    Bitmap frameBitmap,mirroredBitmap;

    /**
     * Request code passed to startActivityForResult for EraserActivity and matched in
     * onActivityResult, where a result code of 2 triggers the rebuild.
     */
    public static int eraserRequestCode = 200;
    /**
     * Static text-sticker style. showTextDialog resets it to black and Arial on each opening, the
     * grids in that dialog change it, and the done button reads it when the sticker is built.
     */
    public static Typeface fontTypeface;
    public static int fontColor;

    /**
     * Static, so it outlives a single instance: when AppStorage.sharedBitmap is null, a new
     * instance reuses whatever bitmap an earlier instance stored here.
     */
    static Bitmap sourceBitmap;
    /**
     * Holds the running file number read back from the "fileCount" preference while a JPEG is
     * being named.
     */
    private Integer fileCounter;
    /**
     * Static file Uri of the latest temporary PNG written by saveTempBitmap; the eraser button
     * sends it as the "image_Uri" extra.
     */
    static Uri imageUri;

    /**
     * Holds the text sticker most recently built by the done button; each press creates a new
     * TextSticker and replaces this reference.
     */
    private TextSticker textSticker;
    /**
     * A single list instance that loadFontNames clears and refills in place, so the
     * FontListAdapter built over it and the font click handler index the same names.
     */
    private List<String> fontNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The list is created before anything else so that showTextDialog can fill it later
        // without a null check.
        fontNames = new ArrayList<>();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Below API 16 full screen is also set before the content view.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_echo_mirror);
        Log.e("enter", "1");
        try{
            // The fullscreen flag is added here again for every API level; below API 16 it was
            // already set before setContentView.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            bindTopViews();
            bindFrameViews();
            // A null shared bitmap leaves sourceBitmap as the static value from an earlier
            // instance, which may itself be null.
            if(AppStorage.sharedBitmap!=null)
                sourceBitmap = AppStorage.sharedBitmap;

            // If sourceBitmap is null, this read throws, the exception is ignored, and both sizes
            // stay 0 for createScaledBitmap.
            try {
                sourceWidth = sourceBitmap.getWidth();
                sourceHeight = sourceBitmap.getHeight();
            }catch (Exception ex){

            }
            // Requires bindTopViews to have run first, since the icons, colours and listener are
            // set on the stickerView field that it looks up.
            setupStickerView();
            loadDefaultStickers();

            // The screen size is stored here only for fitting gallery pictures later;
            // createScaledBitmap does not use it.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;


            // Derives the bitmap from sourceWidth and sourceHeight, so it has to follow the size
            // read above.
            frameBitmap = createScaledBitmap();
            // Must run before the eraser button can be tapped, because it sets imageUri, which the
            // eraser listener converts to a string.
            saveTempBitmap(frameBitmap);
            mirroredBitmap =  mirrorBitmap(frameBitmap);
            // When the stored flag is false, the flag is written true and the button is shown; any
            // later run that reads true hides it instead.
            closeViewShown = PreferenceHelper.getBoolean(this, "CloseView2", false);
            if (!closeViewShown){
                PreferenceHelper.putBoolean(getApplicationContext(),
                        "CloseView2",true);
                closeZoomButton.setVisibility(View.VISIBLE);
            } else {

                closeZoomButton.setVisibility(View.GONE);
            }

            closeZoomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeZoomButton.setVisibility(View.GONE);
                }
            });

            // The frame ImageViews were bound by bindFrameViews, so every layer now receives
            // frameBitmap and the alpha fades.
            applyFrameBitmaps();

            // Listeners are attached last. Any Exception or Error thrown earlier in this block is
            // caught below and ignored, which skips this step and leaves the buttons without
            // listeners.
            bindClickListeners();}

        catch (Exception | Error ex) {
        }

    }

    /**
     * Called from onCreate and again after an eraser result; setOnClickListener replaces each
     * view's previous listener, so the second call leaves one listener per button rather than two.
     */
    private void bindClickListeners() {

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The sticker view is locked before the capture starts; saveImage unlocks it
                    // after its write call returns, but an exception inside saveImage leaves it
                    // locked.
                    stickerView.setLocked(true);
                    saveImage();
                }catch (Exception ex){
                }
            }
        });

        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens EraserActivity with the temporary PNG's Uri string; the answer arrives in
                // onActivityResult under eraserRequestCode.
                Intent intent = new Intent(EchoMirrorActivity.this,
                        EraserActivity.class);
                intent.putExtra("image_Uri", imageUri.toString());
                startActivityForResult(intent, eraserRequestCode);
            }
        });

        mirrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Toggles the frame picker: the background picker is hidden first, and the
                    // frame picker then flips between VISIBLE and INVISIBLE.
                    backgroundsScroll.setVisibility(View.INVISIBLE);
                    if (framesScroll.getVisibility() == View.INVISIBLE) {
                        framesScroll.setVisibility(View.VISIBLE);
                    } else {
                        framesScroll.setVisibility(View.INVISIBLE);
                    }}
                catch (Exception | Error ex){

                }
            }
        });

        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the background picker the same way, hiding the frame picker first so
                // only one picker is shown.
                framesScroll.setVisibility(View.INVISIBLE);
                if (backgroundsScroll.getVisibility() == View.INVISIBLE) {
                    backgroundsScroll.setVisibility(View.VISIBLE);
                } else {
                    backgroundsScroll.setVisibility(View.INVISIBLE);
                }
            }
        });

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Both bitmaps are replaced by their horizontal mirror images, so two taps
                    // bring back the original orientation; applyFrameBitmaps then pushes the new
                    // frameBitmap into every layer.
                    frameBitmap = mirrorBitmap(frameBitmap);
                    mirroredBitmap = mirrorBitmap(mirroredBitmap);
                    applyFrameBitmaps();
                }
                catch (Exception | Error ex){

                }
            }
        });

        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The background picker is hidden before the sticker dialog opens; the frame
                // picker keeps its state.
                backgroundsScroll.setVisibility(View.INVISIBLE);
                showStickerDialog();
            }
        });

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundsScroll.setVisibility(View.INVISIBLE);
                showTextDialog();
            }
        });
    }

    /**
     * Opens a full-screen transparent dialog for entering text. The font and colour panels start
     * hidden and are switched by the three toolbar icons. The done icon turns the typed text, with
     * the current fontTypeface and fontColor, into a TextSticker on stickerView.
     */
    private void showTextDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_text); //your dialog view

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // AppStorage.getColors supplies the swatch list; the colour grid's adapter and its click
        // handler both index this same list, so a position maps to the colour that was drawn.
        final ArrayList<Integer> colors = AppStorage.getColors();
        final GridView fontGridView = dialog.findViewById(R.id.gvfontlist);
        dialog.findViewById(R.id.lyfontlist).setVisibility(View.GONE);
        final GridView colorGridView = dialog.findViewById(R.id.gvcolorlist);
        colorGridView.setAdapter(new ColorAdapter(getApplicationContext(), colors));
        // loadFontNames clears fontNames before refilling it, so this call and the second one
        // below leave a single copy of each asset name rather than duplicates.
        loadFontNames("font");
        final EditText etText = dialog.findViewById(R.id.edittext);
        final LinearLayout lyFontList=dialog.findViewById(R.id.lyfontlist);
        lyFontList.setVisibility(View.GONE);

        final LinearLayout lyColorList = dialog.findViewById(R.id.lycolorlist);
        lyColorList.setVisibility(View.GONE);
        loadFontNames("font");
        fontGridView.setAdapter(new FontListAdapter(this,fontNames));
        ImageView iv_keyboard = dialog.findViewById(R.id.iv_keyboard);
        ImageView iv_fontstyle=dialog.findViewById(R.id.iv_fontstyle);
        ImageView iv_color=dialog.findViewById(R.id.iv_color);
        ImageView iv_done=dialog.findViewById(R.id.iv_done);
        ImageView backButton=dialog.findViewById(R.id.back1);

        // The style is reset on each opening, so a new text starts black in Arial whatever was
        // chosen in the previous dialog.
        fontColor = getResources().getColor(R.color.black);
        fontTypeface = Typeface.createFromAsset(getAssets(), "font/Arial.ttf");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Forces the soft keyboard up as the dialog opens so typing can start at once.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);

        iv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Builds a new sticker from the current text, typeface and colour; an empty text
                // field still produces a sticker. The field is cleared afterwards, so the dialog's
                // next use starts empty.
                textSticker = new TextSticker(EchoMirrorActivity.this);
                textSticker.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.xml_sticker_background));
                textSticker.setText(etText.getText().toString());
                textSticker.setTypeface(fontTypeface);
                textSticker.setColor(fontColor);
                textSticker.build();

                stickerView.addSticker(textSticker);
                etText.setText("");
                dialog.dismiss();
            }
        });
        colorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The colour is applied to the preview text at once and stored in the static
                // fontColor that the done button reads.
                fontColor = colors.get(position);
                etText.setTextColor(fontColor);
            }
        });


        fontGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The typeface is loaded from the assets path "font/" plus the name at the clicked
                // position in fontNames, which is the same list the FontListAdapter shows.
                fontTypeface = Typeface.createFromAsset(getAssets(), "font/" + fontNames.get(position));
                etText.setTypeface(fontTypeface);
            }
        });

        // Closes both panels and calls toggleSoftInput, which switches the keyboard's state rather
        // than only opening it.
        iv_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyFontList.setVisibility(View.GONE);
                lyColorList.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
            }
        });

        // Shows the font panel, hides the colour panel, and dismisses the keyboard so the panel is
        // not covered.
        iv_fontstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyColorList.setVisibility(View.GONE);
                lyFontList.setVisibility(View.VISIBLE);

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        });

        // Shows the colour panel, hides the font panel, and dismisses the keyboard the same way.
        iv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                lyColorList.setVisibility(View.VISIBLE);
                lyFontList.setVisibility(View.GONE);
            }
        });

        dialog.show();
    }

    /**
     * Replaces the contents of fontNames with the file names that AssetManager lists under the
     * given assets folder. On IOException, files keeps its empty starting array, so the list ends
     * up empty instead of holding stale names.
     */
    private void loadFontNames( String folder) {

        AssetManager assetManager = getApplicationContext().getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        fontNames.clear();
        for (String file : files){
            fontNames.add(file);
        }

    }

    /**
     * Fills stickerBitmaps with the "animal" set at start-up; showStickerDialog replaces it on
     * each opening.
     */
    private void loadDefaultStickers() {
        stickerBitmaps = AppStorage.loadStickerBitmaps(this,"animal");
    }

    /**
     * Opens the sticker dialog with the animal set shown. Each of the four category buttons
     * reloads stickerBitmaps and builds a fresh adapter over it. A grid tap wraps the bitmap at
     * that position in a DrawableSticker on stickerView and closes the dialog.
     */
    public void showStickerDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sticker); //your dialog view
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        ImageView animalButton = dialog.findViewById(R.id.c1);
        ImageView birthdayButton = dialog.findViewById(R.id.c2);
        ImageView emojiButton = dialog.findViewById(R.id.c3);
        ImageView loveButton = dialog.findViewById(R.id.c4);
        // The field is reassigned here, and then again by loadAnimalStickers, before the adapter
        // is built, so the adapter wraps the list that the item-click handler will index.
        stickerBitmaps = new ArrayList<>();
        final GridView stickerGridView = dialog.findViewById(R.id.gridStickerList);
        loadAnimalStickers();

        stickerAdapter = new StickerListAdapter(this, stickerBitmaps);
        stickerGridView.setAdapter(stickerAdapter);

        animalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // clear empties the list the grid currently shows; the loader then reassigns the
                // field, and the new adapter is built over that field, so grid positions and
                // stickerBitmaps.get(i) refer to the same list.
                stickerBitmaps.clear();
                loadAnimalStickers();
                stickerAdapter = new StickerListAdapter(EchoMirrorActivity.this, stickerBitmaps);
                stickerGridView.setAdapter(stickerAdapter);

            }
        });
        birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerBitmaps.clear();
                loadBirthdayStickers();
                stickerAdapter = new StickerListAdapter(EchoMirrorActivity.this, stickerBitmaps);
                stickerGridView.setAdapter(stickerAdapter);
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerBitmaps.clear();
                loadEmojiStickers();
                stickerAdapter = new StickerListAdapter(EchoMirrorActivity.this, stickerBitmaps);
                stickerGridView.setAdapter(stickerAdapter);
            }
        });
        loveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerBitmaps.clear();
                loadLoveStickers();
                stickerAdapter = new StickerListAdapter(EchoMirrorActivity.this, stickerBitmaps);
                stickerGridView.setAdapter(stickerAdapter);
            }
        });
        stickerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Reads from the field, which holds the currently displayed category, so position
                // i matches the tapped cell.
                BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerBitmaps.get(i));
                stickerView.addSticker(new DrawableSticker(drawable));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each loader replaces the stickerBitmaps field with the list AppStorage.loadStickerBitmaps
     * returns for its folder name.
     */
    private void loadAnimalStickers() {
        stickerBitmaps = AppStorage.loadStickerBitmaps(this,"animal");
    }
    private void loadBirthdayStickers() {
        stickerBitmaps = AppStorage.loadStickerBitmaps(this,"birthday");
    }
    private void loadEmojiStickers() {
        stickerBitmaps = AppStorage.loadStickerBitmaps(this,"emoji");
    }
    private void loadLoveStickers() {
        stickerBitmaps = AppStorage.loadStickerBitmaps(this,"love");
    }

    /**
     * Configures stickerView once: three corner icons (delete, zoom, flip), each pairing a
     * drawable and an int with an icon event, a white background, editing unlocked, and
     * constrained movement. The operation listener is attached but all its callbacks are empty.
     */
    private void setupStickerView() {

        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        StickerIcon scaleIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.setIconEvent(new ZoomIconEvent());
        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipIconEvent());

        // The icon order in this list is the order handed to setIcons: delete, then zoom, then
        // flip.
        stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {}

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {}

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {}

            @Override
            public void onStickerTouchedUp(@NonNull Sticker sticker) {}
        });
    }

    /**
     * Looks up the toolbar, pickers, zoom layout, close button and sticker view. The two pickers
     * start INVISIBLE because the toggle handlers compare against that exact state.
     */
    private void bindTopViews() {

        framesScroll = findViewById(R.id.Frames_Scroll);
        framesScroll.setVisibility(View.INVISIBLE);

        backgroundsScroll = findViewById(R.id.backgrounds);
        backgroundsScroll.setVisibility(View.INVISIBLE);

        saveButton = findViewById(R.id.save);
        eraserButton = findViewById(R.id.eraser);
        flipButton = findViewById(R.id.flip);
        mirrorButton = findViewById(R.id.mirror);
        backgroundButton = findViewById(R.id.backgrond_button);
        stickerButton = findViewById(R.id.sticker_button);
        textButton = findViewById(R.id.text_button);
        zoomLayout = findViewById(R.id.ZoomPan_Layout);
        closeZoomButton = findViewById(R.id.close_zoom_pan);
        stickerView = findViewById(R.id.sticker_view);
    }

    /**
     * Captures rootRelative, so exactly what is drawn there at that moment is saved, including
     * stickers and the visible frame. It then opens the share screen and finishes this activity;
     * a picture that was not written stays here with a toast instead.
     * An exception ends the method silently and leaves the sticker view locked, because unlocking
     * only follows a completed save call.
     */
    public void saveImage() {
        try {
            // The captured bitmap has the root view's laid-out size, so the saved picture has the
            // same pixel dimensions as the on-screen editor area.
            Bitmap screen = captureView(findViewById(R.id.rootRelative));
            boolean written = saveBitmapToGallery(screen);
            stickerView.setLocked(false);
            if (!written) {
                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(this, ShareActivity.class);
            startActivityForResult(i,222);
            finish();
        }
        catch (Exception ex){
        }
    }

    /**
     * Writes a JPEG named Echo_Mirror_Magic_<n>.jpeg under the AppStorage.imageFolder folder of
     * external storage. It then registers the file with MediaStore so gallery apps list it.
     * Returns whether the whole JPEG was written.
     */
    private boolean saveBitmapToGallery(Bitmap bitmap) {
        File myDir = Environment.getExternalStorageDirectory();
        File dirf = new File(myDir.getAbsolutePath()+"/"+AppStorage.imageFolder);
        dirf.mkdirs();

        // The counter is read, incremented, stored and read back before any writing. With 4
        // stored, the file is Echo_Mirror_Magic_5.jpeg, and 5 stays stored even if the write then
        // fails.
        fileCounter = PreferenceHelper.getInt(this,"fileCount", 0);
        fileCounter++;
        PreferenceHelper.putInt(this,"fileCount", fileCounter);
        fileCounter = PreferenceHelper.getInt(this,"fileCount", 0);

        FileOutputStream outStream = null;
        String name = "Echo_Mirror_Magic_" + fileCounter+ ".jpeg";

        File outFile = new File(dirf, name);

        File to=new File(dirf,name);
        outFile.renameTo(to);

        // cacheUri is only logged; AppStorage.savedImagePath is set to the same path before the
        // write, so it is updated whether or not the JPEG is written.
        String cacheUri = "file://"+myDir.getAbsolutePath()+"/"+AppStorage.imageFolder+"/"+name;
        AppStorage.savedImagePath = myDir.getAbsolutePath()+"/"+AppStorage.imageFolder+"/"+name;

        Log.d("cache uri=",cacheUri);

        boolean written = false;
        try {

            // A false return from compress is turned into an IOException, so the path that sets
            // written to true is reached only when the JPEG was fully compressed and the stream
            // closed.
            outStream = new FileOutputStream(outFile);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream))
                    throw new IOException("JPEG not written");
                outStream.flush();
            } finally {
                outStream.close();
            }
            // written is set before the MediaStore insert, so a failed insert is printed but still
            // reports success.
            written = true;

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, outFile.getAbsolutePath());
            // Any failure in writing or inserting is only printed; the caller carries on to the
            // share screen only if the file was written.
            this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return written;
    }

    /**
     * Draws the view and its children into a new ARGB_8888 bitmap of the view's current width and
     * height; a view with zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Starts an ACTION_PICK for images, pointed at the public Pictures directory, under request
     * code 20, which onActivityResult handles by fitting a landscape pick into the background.
     */
    public void openGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
        startActivityForResult(intent, 20);
    }

    /**
     * Sets frameBitmap into all layers of all twelve frames, so every frame reflects the latest
     * flip or eraser result even while hidden; only the visible container shows it.
     */
    public void applyFrameBitmaps() {

        frame1Image1.setImageBitmap(frameBitmap);
        frame1Image2.setImageBitmap(frameBitmap);
        frame1Image3.setImageBitmap(frameBitmap);
        frame1Image4.setImageBitmap(frameBitmap);
        frame1Image5.setImageBitmap(frameBitmap);
        frame1Image6.setImageBitmap(frameBitmap);

        frame2Image1.setImageBitmap(frameBitmap);
        frame2Image2.setImageBitmap(frameBitmap);
        frame2Image3.setImageBitmap(frameBitmap);
        frame2Image4.setImageBitmap(frameBitmap);
        frame2Image5.setImageBitmap(frameBitmap);
        frame2Image6.setImageBitmap(frameBitmap);

        frame3Image1.setImageBitmap(frameBitmap);
        frame3Image2.setImageBitmap(frameBitmap);
        frame3Image3.setImageBitmap(frameBitmap);
        frame3Image4.setImageBitmap(frameBitmap);
        frame3Image5.setImageBitmap(frameBitmap);

        frame4Image1.setImageBitmap(frameBitmap);
        frame4Image2.setImageBitmap(frameBitmap);
        frame4Image3.setImageBitmap(frameBitmap);
        frame4Image4.setImageBitmap(frameBitmap);
        frame4Image5.setImageBitmap(frameBitmap);

        frame5Image1.setImageBitmap(frameBitmap);
        frame5Image2.setImageBitmap(frameBitmap);
        frame5Image3.setImageBitmap(frameBitmap);
        frame5Image4.setImageBitmap(frameBitmap);
        frame5Image5.setImageBitmap(frameBitmap);
        frame5Image6.setImageBitmap(frameBitmap);
        frame5Image7.setImageBitmap(frameBitmap);
        frame5Image8.setImageBitmap(frameBitmap);
        frame5Image9.setImageBitmap(frameBitmap);

        frame6Image1.setImageBitmap(frameBitmap);
        frame6Image2.setImageBitmap(frameBitmap);
        frame6Image3.setImageBitmap(frameBitmap);

        frame7Image1.setImageBitmap(frameBitmap);
        frame7Image2.setImageBitmap(frameBitmap);
        frame7Image3.setImageBitmap(frameBitmap);

        frame8Image1.setImageBitmap(frameBitmap);
        frame8Image2.setImageBitmap(frameBitmap);
        frame8Image3.setImageBitmap(frameBitmap);
        frame8Image4.setImageBitmap(frameBitmap);
        frame8Image5.setImageBitmap(frameBitmap);
        frame8Image6.setImageBitmap(frameBitmap);
        frame8Image7.setImageBitmap(frameBitmap);
        frame8Image8.setImageBitmap(frameBitmap);
        frame8Image9.setImageBitmap(frameBitmap);

        frame9Image1.setImageBitmap(frameBitmap);
        frame9Image2.setImageBitmap(frameBitmap);
        frame9Image3.setImageBitmap(frameBitmap);
        frame9Image4.setImageBitmap(frameBitmap);
        frame9Image5.setImageBitmap(frameBitmap);
        frame9Image6.setImageBitmap(frameBitmap);

        frame10Image1.setImageBitmap(frameBitmap);
        frame10Image2.setImageBitmap(frameBitmap);
        frame10Image3.setImageBitmap(frameBitmap);
        frame10Image4.setImageBitmap(frameBitmap);
        frame10Image5.setImageBitmap(frameBitmap);
        frame10Image6.setImageBitmap(frameBitmap);

        frame11Image1.setImageBitmap(frameBitmap);
        frame11Image2.setImageBitmap(frameBitmap);
        frame11Image3.setImageBitmap(frameBitmap);
        frame11Image4.setImageBitmap(frameBitmap);
        frame11Image5.setImageBitmap(frameBitmap);
        frame11Image6.setImageBitmap(frameBitmap);
        frame11Image7.setImageBitmap(frameBitmap);
        frame11Image8.setImageBitmap(frameBitmap);
        frame11Image9.setImageBitmap(frameBitmap);

        frame12Image1.setImageBitmap(frameBitmap);
        frame12Image2.setImageBitmap(frameBitmap);
        frame12Image3.setImageBitmap(frameBitmap);
        frame12Image4.setImageBitmap(frameBitmap);
        frame12Image5.setImageBitmap(frameBitmap);
        frame12Image6.setImageBitmap(frameBitmap);
        frame12Image7.setImageBitmap(frameBitmap);
        frame12Image8.setImageBitmap(frameBitmap);
        frame12Image9.setImageBitmap(frameBitmap);

        // ImageView.setAlpha(int) takes 0 to 255, so 240 keeps about 94% opacity and 127 about
        // half. The first layer of each frame, except in frame 5, keeps full opacity, and layers
        // not listed here are never faded.
        frame1Image2.setAlpha(240);
        frame1Image3.setAlpha(210);
        frame1Image4.setAlpha(167);
        frame1Image5.setAlpha(127);
        frame1Image6.setAlpha(110);

        frame2Image2.setAlpha(240);
        frame2Image3.setAlpha(210);
        frame2Image4.setAlpha(167);
        frame2Image5.setAlpha(127);
        frame2Image6.setAlpha(127);

        frame3Image2.setAlpha(240);
        frame3Image3.setAlpha(210);
        frame3Image4.setAlpha(127);
        frame3Image5.setAlpha(100);

        frame4Image2.setAlpha(240);
        frame4Image3.setAlpha(210);
        frame4Image4.setAlpha(127);
        frame4Image5.setAlpha(100);

        frame5Image1.setAlpha(127);
        frame5Image2.setAlpha(180);
        frame5Image3.setAlpha(180);
        frame5Image4.setAlpha(210);
        frame5Image5.setAlpha(210);
        frame5Image6.setAlpha(240);
        frame5Image6.setAlpha(240);

        frame8Image4.setAlpha(220);
        frame8Image5.setAlpha(220);
        frame8Image6.setAlpha(180);
        frame8Image7.setAlpha(180);
        frame8Image8.setAlpha(127);
        frame8Image9.setAlpha(127);


    }

    /**
     * Looks up all twelve frame containers, shows only the first, sets the default background
     * image, and binds every layer ImageView that applyFrameBitmaps fills.
     */
    public void bindFrameViews() {

        firstFrame= findViewById(R.id.First_Frame);
        secondFrame= findViewById(R.id.Second_Frame);
        thirdFrame= findViewById(R.id.Third_Frame);
        fourthFrame= findViewById(R.id.Fourth_Frame);
        fifthFrame= findViewById(R.id.Five_Frame);
        sixthFrame= findViewById(R.id.Sixth_Frame);
        seventhFrame= findViewById(R.id.Seven_Frame);
        eighthFrame= findViewById(R.id.Eight_Frame);
        ninthFrame= findViewById(R.id.Nine_Frame);
        tenthFrame= findViewById(R.id.Ten_Frame);
        eleventhFrame= findViewById(R.id.Leven_Frame);
        twelfthFrame= findViewById(R.id.Twelve_Frame);

        // INVISIBLE, not GONE, is used for the other containers, so each keeps its layout space
        // while hidden.
        firstFrame.setVisibility(View.VISIBLE);

        secondFrame.setVisibility(View.INVISIBLE);
        thirdFrame.setVisibility(View.INVISIBLE);
        fourthFrame.setVisibility(View.INVISIBLE);
        fifthFrame.setVisibility(View.INVISIBLE);
        sixthFrame.setVisibility(View.INVISIBLE);
        seventhFrame.setVisibility(View.INVISIBLE);
        eighthFrame.setVisibility(View.INVISIBLE);
        ninthFrame.setVisibility(View.INVISIBLE);
        tenthFrame.setVisibility(View.INVISIBLE);
        eleventhFrame.setVisibility(View.INVISIBLE);
        twelfthFrame.setVisibility(View.INVISIBLE);

        // The background starts as backgrounds1; SetBackground and the gallery pick replace it
        // later.
        backgroundImage =findViewById(R.id.background);
        backgroundImage.setImageResource(R.drawable.backgrounds1);

        frame1Image1 = findViewById(R.id.imagef1_1);
        frame1Image2 = findViewById(R.id.imagef1_2);
        frame1Image3 = findViewById(R.id.imagef1_3);
        frame1Image4 = findViewById(R.id.imagef1_4);
        frame1Image5 = findViewById(R.id.imagef1_5);
        frame1Image6 = findViewById(R.id.imagef1_6);

        frame2Image1 = findViewById(R.id.imagef2_1);
        frame2Image2 = findViewById(R.id.imagef2_2);
        frame2Image3 = findViewById(R.id.imagef2_3);
        frame2Image4 = findViewById(R.id.imagef2_4);
        frame2Image5 = findViewById(R.id.imagef2_5);
        frame2Image6 = findViewById(R.id.imagef2_6);

        frame3Image1 = findViewById(R.id.imagef3_1);
        frame3Image2 = findViewById(R.id.imagef3_2);
        frame3Image3 = findViewById(R.id.imagef3_3);
        frame3Image4 = findViewById(R.id.imagef3_4);
        frame3Image5 = findViewById(R.id.imagef3_5);

        frame4Image1 = findViewById(R.id.imagef4_1);
        frame4Image2 = findViewById(R.id.imagef4_2);
        frame4Image3 = findViewById(R.id.imagef4_3);
        frame4Image4 = findViewById(R.id.imagef4_4);
        frame4Image5 = findViewById(R.id.imagef4_5);

        frame5Image1 = findViewById(R.id.imagef5_1);
        frame5Image2 = findViewById(R.id.imagef5_2);
        frame5Image3 = findViewById(R.id.imagef5_3);
        frame5Image4 = findViewById(R.id.imagef5_4);
        frame5Image5 = findViewById(R.id.imagef5_5);
        frame5Image6 = findViewById(R.id.imagef5_6);
        frame5Image7 = findViewById(R.id.imagef5_7);
        frame5Image8 = findViewById(R.id.imagef5_8);
        frame5Image9 = findViewById(R.id.imagef5_9);

        frame6Image1 = findViewById(R.id.imagef6_1);
        frame6Image2 = findViewById(R.id.imagef6_2);
        frame6Image3 = findViewById(R.id.imagef6_3);

        frame7Image1 = findViewById(R.id.imagef7_1);
        frame7Image2 = findViewById(R.id.imagef7_2);
        frame7Image3 = findViewById(R.id.imagef7_3);

        frame8Image1 = findViewById(R.id.imagef8_1);
        frame8Image2 = findViewById(R.id.imagef8_2);
        frame8Image3 = findViewById(R.id.imagef8_3);
        frame8Image4 = findViewById(R.id.imagef8_4);
        frame8Image5 = findViewById(R.id.imagef8_5);
        frame8Image6 = findViewById(R.id.imagef8_6);
        frame8Image7 = findViewById(R.id.imagef8_7);
        frame8Image8 = findViewById(R.id.imagef8_8);
        frame8Image9 = findViewById(R.id.imagef8_9);

        frame9Image1 = findViewById(R.id.imagef9_1);
        frame9Image2 = findViewById(R.id.imagef9_2);
        frame9Image3 = findViewById(R.id.imagef9_3);
        frame9Image4 = findViewById(R.id.imagef9_4);
        frame9Image5 = findViewById(R.id.imagef9_5);
        frame9Image6 = findViewById(R.id.imagef9_6);

        frame10Image1 = findViewById(R.id.imagef10_1);
        frame10Image2 = findViewById(R.id.imagef10_2);
        frame10Image3 = findViewById(R.id.imagef10_3);
        frame10Image4 = findViewById(R.id.imagef10_4);
        frame10Image5 = findViewById(R.id.imagef10_5);
        frame10Image6 = findViewById(R.id.imagef10_6);

        frame11Image1 = findViewById(R.id.imagef11_1);
        frame11Image2 = findViewById(R.id.imagef11_2);
        frame11Image3 = findViewById(R.id.imagef11_3);
        frame11Image4 = findViewById(R.id.imagef11_4);
        frame11Image5 = findViewById(R.id.imagef11_5);
        frame11Image6 = findViewById(R.id.imagef11_6);
        frame11Image7 = findViewById(R.id.imagef11_7);
        frame11Image8 = findViewById(R.id.imagef11_8);
        frame11Image9 = findViewById(R.id.imagef11_9);

        frame12Image1 = findViewById(R.id.imagef12_1);
        frame12Image2 = findViewById(R.id.imagef12_2);
        frame12Image3 = findViewById(R.id.imagef12_3);
        frame12Image4 = findViewById(R.id.imagef12_4);
        frame12Image5 = findViewById(R.id.imagef12_5);
        frame12Image6 = findViewById(R.id.imagef12_6);
        frame12Image7 = findViewById(R.id.imagef12_7);
        frame12Image8 = findViewById(R.id.imagef12_8);
        frame12Image9 = findViewById(R.id.imagef12_9);
    }

    /**
     * Writes the bitmap as Temp_<n>.png in the external Temp folder and points imageUri at it.
     * Every file already in that folder is deleted first, so at most one temp PNG from this method
     * remains there. A null or recycled bitmap deletes the old files and leaves imageUri
     * unchanged.
     */
    public void saveTempBitmap(Bitmap bitmap) {

        File file = new File(Environment.getExternalStorageDirectory() + "/Temp");
        // Only files directly in Temp are deleted; file.list() reads that single folder.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                new File(file, child).delete();

            }
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            File tempFolder = new File(Environment.getExternalStorageDirectory() + "/Temp");
            if (!tempFolder.exists()) {
                tempFolder.mkdirs();
            }
            // n is drawn from 0 to 999, giving names such as Temp_42.png; since the folder was
            // just emptied, a clash with an earlier file is unlikely.
            Random generator = new Random();
            int n = generator.nextInt(1000);
            String fileName = String.format("%s_%d.png", "Temp", n);
            File tempFile = new File(tempFolder, fileName);
            // A leftover file with the same name is deleted and recreated empty before the stream
            // opens it.
            if (tempFile.exists() && tempFile.delete()) {
                try {
                    tempFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempFile);
                try {
                    // Compression runs inside a finally that closes the stream, so the file handle
                    // is released even when compress throws.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }

            } catch (Exception e) {
                // On an Exception while writing, imageUri is still set to the temp file; the lines
                // after the try set it again, so in every case imageUri names the file whether or
                // not the PNG was written.
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = Uri.fromFile(tempFile.getAbsoluteFile());
                System.out.println("imageFile" + tempFile);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            imageUri = Uri.fromFile(tempFile.getAbsoluteFile());
            System.out.println("imageFile" + tempFile);
        }
    }

    /**
     * Maps the id of the clicked view, backgrond1 to backgrond11, to the drawable of the same
     * number; any other id leaves the background as it is.
     */
    public void SetBackground(View view) {
        switch (view.getId()) {
            case R.id.backgrond1:
                backgroundImage.setImageResource(R.drawable.backgrounds1);
                break;
            case R.id.backgrond2:
                backgroundImage.setImageResource(R.drawable.backgrounds2);
                break;

            case R.id.backgrond3:
                backgroundImage.setImageResource(R.drawable.backgrounds3);
                break;

            case R.id.backgrond4:
                backgroundImage.setImageResource(R.drawable.backgrounds4);
                break;
            case R.id.backgrond5:
                backgroundImage.setImageResource(R.drawable.backgrounds5);
                break;

            case R.id.backgrond6:
                backgroundImage.setImageResource(R.drawable.backgrounds6);
                break;
            case R.id.backgrond7:
                backgroundImage.setImageResource(R.drawable.backgrounds7);
                break;

            case R.id.backgrond8:
                backgroundImage.setImageResource(R.drawable.backgrounds8);
                break;
            case R.id.backgrond9:
                backgroundImage.setImageResource(R.drawable.backgrounds9);
                break;

            case R.id.backgrond10:
                backgroundImage.setImageResource(R.drawable.backgrounds10);
                break;
            case R.id.backgrond11:
                backgroundImage.setImageResource(R.drawable.backgrounds11);
                break;

        }
    }

    /**
     * Returns a new bitmap of the same size, flipped left to right: the matrix scales x by -1, and
     * createBitmap applies it to the whole source.
     */
    public Bitmap mirrorBitmap(Bitmap src) {

        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);

        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
        // The result's density is set to DisplayMetrics.DENSITY_DEFAULT, which is 160, whatever
        // density the source had.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        return bitmap;
    }

    /**
     * Handles three results: eraser code 2 rebuilds every frame bitmap from
     * AppStorage.sharedBitmap, request 20 fits a picked landscape picture into the background, and
     * an OK from ShareActivity under request 222 finishes this screen with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == eraserRequestCode) {
            Log.e("result code", ""+resultCode);
            // the eraser returned an edited image
            if (resultCode == 2)
            {
                Log.e("enter","2");
                // The same preference check as in onCreate: the close button shows only while the
                // stored "CloseView2" flag reads false.
                closeViewShown = PreferenceHelper.getBoolean(this, "CloseView2", false);
                if (!closeViewShown){
                    PreferenceHelper.putBoolean(getApplicationContext(),"CloseView2",true);
                    closeZoomButton.setVisibility(View.VISIBLE);
                } else {
                    closeZoomButton.setVisibility(View.GONE);
                }

                // This assignment is overwritten by createScaledBitmap below; the value that
                // matters is sourceBitmap, which takes the new shared bitmap when one is present.
                frameBitmap = AppStorage.sharedBitmap;
                if(AppStorage.sharedBitmap!=null)
                    sourceBitmap = AppStorage.sharedBitmap;

                try {
                    sourceWidth = sourceBitmap.getWidth();
                    sourceHeight = sourceBitmap.getHeight();
                }catch (Exception ex){
                }

                // Repeats onCreate's sequence in the same order: crop, temp PNG for a further
                // eraser round, mirror copy, then layers, so every frame shows the erased image.
                frameBitmap = createScaledBitmap();
                saveTempBitmap(frameBitmap);
                mirroredBitmap =mirrorBitmap(frameBitmap);
                applyFrameBitmaps();
                bindClickListeners();
                // Every file directly inside the external Temp1 folder is deleted after the
                // rebuild.
                File file = new File(Environment.getExternalStorageDirectory() + "/Temp1");
                if (file.isDirectory()) {
                    String[] children = file.list();
                    for (String child : children) {
                        new File(file, child).delete();

                    }
                }
            }
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            // Reads the picked picture's size; any failure, including a null decode that makes
            // getWidth throw, sets both sizes to 0, which fails the landscape test below and shows
            // the toast.
            Bitmap bm = null;
            int imageWidth;
            int imageHeight;
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                bm = BitmapFactory.decodeStream(in);
                in.close();
                imageWidth = bm.getWidth();
                imageHeight = bm.getHeight();
            } catch (Exception ex) {
                imageWidth = 0;
                imageHeight = 0;
                ex.printStackTrace();
            }

            // Only landscape pictures are used; a square or portrait one, for example 1000x1000,
            // shows the toast and leaves the background unchanged.
            if (imageWidth >imageHeight ) {

                // Shrinks both sides by 10% per pass, truncating to int, until the picture fits
                // the screen. A 2000x1000 picture on a 1080x1920 screen takes six passes:
                // 1800x900, 1620x810, 1458x729, 1312x656, 1180x590, 1062x531.
                while (imageWidth > screenWidth || imageHeight > screenHeight) {
                    double multiplier = 0.9;
                    imageWidth = (int)(multiplier * imageWidth);
                    imageHeight = (int)(multiplier * imageHeight);
                }

                // The picked picture keeps the fitted size, and so its shape.
                Bitmap currentBitmap = Bitmap.createScaledBitmap(
                        bm,
                        imageWidth,
                        imageHeight,
                        true);

                // The fitted bitmap replaces whichever drawable SetBackground had set.
                backgroundImage.setImageBitmap(currentBitmap);

            } else {
                Toast.makeText(this, "Incompatable Image !!! Width should be greater that height.", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == 222) {

            // Passes ShareActivity's OK on to this screen's caller and closes this screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Crops sourceBitmap into a canvas 80% as wide and 70% as high as the source, after scaling
     * the source to 90% of its own size from the top-left corner. For a 1000x800 source, the
     * canvas is 800x560 and the image is drawn at 900x720, so its right and bottom edges fall
     * outside the canvas and are cut off.
     */
    private Bitmap createScaledBitmap() {
        System.out.println();
        // Casting to int truncates: a 999-pixel-wide source gives a 799-pixel-wide canvas.
        int w = (int)(sourceWidth * 0.8);
        int h = (int)(sourceHeight * 0.7);

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);

        int drawWidth = (int)(sourceWidth * 0.90);
        int drawHeight = (int)(sourceHeight * 0.90);

        // A null source rectangle draws the whole bitmap, scaled into this destination rectangle.
        Rect destinationRect = new Rect(0, 0, drawWidth,drawHeight);
        canvas.drawBitmap(EchoMirrorActivity.sourceBitmap, null, destinationRect, paint);

        return bitmap;
    }

    /**
     * Shows the container whose button id was clicked and sets the other eleven INVISIBLE; an id
     * outside frame1 to frame12 changes nothing.
     */
    public void OnClickFrames(View view) {
        switch (view.getId()) {

            case R.id.frame1:
                firstFrame.setVisibility(View.VISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame2:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.VISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame3:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.VISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame4:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.VISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame5:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.VISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame6:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.VISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame7:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.VISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame8:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.VISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame9:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.VISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame10:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.VISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame11:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.VISIBLE);
                twelfthFrame.setVisibility(View.INVISIBLE);
                break;

            case R.id.frame12:
                firstFrame.setVisibility(View.INVISIBLE);
                secondFrame.setVisibility(View.INVISIBLE);
                thirdFrame.setVisibility(View.INVISIBLE);
                fourthFrame.setVisibility(View.INVISIBLE);
                fifthFrame.setVisibility(View.INVISIBLE);
                sixthFrame.setVisibility(View.INVISIBLE);
                seventhFrame.setVisibility(View.INVISIBLE);
                eighthFrame.setVisibility(View.INVISIBLE);
                ninthFrame.setVisibility(View.INVISIBLE);
                tenthFrame.setVisibility(View.INVISIBLE);
                eleventhFrame.setVisibility(View.INVISIBLE);
                twelfthFrame.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Grid adapter for the colour swatches: each cell's background is filled with the colour at
     * its position in the list.
     */
    public class ColorAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        ImageView colorImage;
        ArrayList <Integer> colors;

        public ColorAdapter(Context c, ArrayList <Integer> list) {
            this.context = c;
            this.colors = list;
            this.inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return colors.size();
        }

        @Override
        public Object getItem(int index) {
            // Returns the position rather than the colour; the colour click handler reads
            // colors.get(position) itself.
            return index;
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View child, ViewGroup parent) {
            // A recycled cell is reused as is, and only a null one is inflated from adapter_color,
            // so scrolling does not inflate a new view per swatch.
            if (child == null) {
                child = this.inflater.inflate(R.layout.adapter_color, null);
            }
            // The swatch view is looked up in every call, because a recycled cell may have held
            // another colour.
            this.colorImage = child.findViewById(R.id.img_editing);
            this.colorImage.setBackgroundColor(colors.get(index));
            return child;
        }
    }



}
