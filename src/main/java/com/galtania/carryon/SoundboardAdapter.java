/*
 * Turns one Soundboard into grid buttons, one per position, labelled with the sample's name. A tap
 * calls the activity's play with that sample, and a long press opens the activity's context menu,
 * which reads the sound back from the button's tag. Count and items are read from the board on
 * every call, so the grid shows the board in its own order.
 */
package com.galtania.carryon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.galtania.carryon.board.Soundboard;

/**
 * Gives a board's grid a button for each sound: a tap plays it, a long press opens the save menu.
 */
public class SoundboardAdapter extends BaseAdapter {

    private final CarryOnSoundboard soundboard;
    private final Soundboard board;

    public SoundboardAdapter(CarryOnSoundboard soundboard, Soundboard board) {
        this.soundboard = soundboard;
        this.board = board;
    }

    @Override
    public int getCount() {
        return board.getCount();
    }

    @Override
    public Object getItem(int position) {
        return board.getSample(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they stay stable only while the board's order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button button = (Button) convertView;
        // Only a newly made button gets the background and context-menu registration; a recycled
        // one already has both. Its text, tag and listener are still reset, because it may have
        // shown another sample.
        if (button == null) {
            button = new Button(soundboard);
            button.setBackgroundResource(R.drawable.btn_block_border);
            soundboard.registerForContextMenu(button);
        }
        final Sample sample = board.getSample(position);
        button.setText(sample.getName());
        // onCreateContextMenu reads the sound back from this "name|resId" tag.
        button.setTag(sample.getName() + "|" + sample.getResId());
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundboard.play(sample);
            }
        });
        return button;
    }
}
