/*
 * Builds the Kenny board from twenty-four label and raw-clip pairs added in grid order. Tests
 * press buttons by position: 0 is "Ah Matron", 1 is "Doctor Enigma", 2 is "Frying Tonight" and 16
 * is "Don't Be Like That". Inserting or reordering lines therefore changes which clips those tests
 * hit.
 */
package com.galtania.carryon.board;

import android.content.Context;

import com.galtania.carryon.R;

/**
 * Kenny's tab: the ken and kenny clips.
 */
public class KennySoundboard extends Soundboard {

    public KennySoundboard(Context context) {
        add("Ah Matron", R.raw.ken_ah_matron);
        add("Doctor Enigma", R.raw.ken_doctor_enigma);
        add("Frying Tonight", R.raw.ken_frying_tonight);
        add("Khyber Up Yours", R.raw.ken_khyber_up_yours);
        add("Oo Matron", R.raw.ken_oo_matron);
        add("Regardless Cheeky Monkey", R.raw.ken_regardless_cheeky_monkey);
        add("Stop Messing About", R.raw.ken_stop_messing_about);
        add("Your Mail", R.raw.ken_your_mail);
        add("Your Rank", R.raw.ken_your_rank);
        add("Big Dick", R.raw.kenbig_dick);
        add("Bunk Up Later", R.raw.kenbunkuplater);
        add("Cackle", R.raw.kencackle);
        add("Constable Charmed", R.raw.kenconstable_charmed);
        add("Dick Poke", R.raw.kendick_poke);
        add("Doctor Lucy Nations", R.raw.kendoctor_lucy_nations);
        add("Doctor Once A Week", R.raw.kendoctor_once_a_week);
        // Position 16. The save tests expect this sound's display name without its apostrophe, as
        // 'Dont Be Like That'.
        add("Don't Be Like That", R.raw.kendontbelikethat);
        add("Don't Want Any Of That Nonsense", R.raw.kendontwananyofthatnonsense);
        add("Flap Me Sideways", R.raw.kenflapmesideways);
        add("Friends Romans", R.raw.kenfriendsromans);
        add("Happened", R.raw.kenhappened);
        add("Infamy", R.raw.keninfamy);
        add("Interrupt", R.raw.keninterrupt);
        add("Camping Take Them Away", R.raw.kenny_camping_take_them_away);
    }
}
