/*
 * Reads the category name sent under "ind", turns it into an index into the parallel arrays, and
 * gives that index's two-row slice to CustomnewGridAdapter in a vertical RecyclerView. STATUS is
 * the same for every category, and the tests show that a tapped row opens CallActivity with that
 * row's values.
 */
package com.belvinex.allcountriesnum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Lists the entries of the category that MainActivity hands over under "ind". The arrays below are
 * indexed by that category's place in CATEGORIES; each category has two entries.
 */
public class SecondActivity extends AppCompatActivity {

    /**
     * Order matters: a name's position here picks the row in every other array, so an entry added
     * here needs one at the same place in each of them.
     */
    String[] CATEGORIES = {"Indian", "Pakistani", "UK", "UAE", "Turkey", "Bangali", "Gujrati", "Marathi", "Canada", "Australia", "Desi", "Ireland"};
    int[] IMAGES = {R.drawable.indian, R.drawable.pakistani, R.drawable.uk, R.drawable.uae, R.drawable.turkey, R.drawable.bangali, R.drawable.gujrati, R.drawable.marati, R.drawable.canada, R.drawable.australia, R.drawable.dese, R.drawable.ireland};
    String[][] TITLES = {{"Priya", "Anjali"}, {"Ayesha", "Sana"}, {"Emily", "Olivia"}, {"Fatima", "Mariam"}, {"Elif", "Zeynep"}, {"Nusrat", "Riya"},
            {"Hetal", "Khushi"}, {"Sneha", "Pooja"}, {"Chloe", "Emma"}, {"Mia", "Ruby"}, {"Kavya", "Neha"}, {"Aoife", "Siobhan"}};
    String[][] CITIES = {{"Mumbai", "Delhi"}, {"Lahore", "Karachi"}, {"London", "Manchester"}, {"Dubai", "Abu Dhabi"}, {"Istanbul", "Ankara"}, {"Dhaka", "Chittagong"},
            {"Ahmedabad", "Surat"}, {"Pune", "Nagpur"}, {"Toronto", "Vancouver"}, {"Sydney", "Melbourne"}, {"Jaipur", "Lucknow"}, {"Dublin", "Cork"}};
    // Dialable values, "<calling code>.<number>": CallActivity splits them at the dot.
    String[][] NUMBERS = {{"91.5550101", "91.5550102"}, {"92.5550103", "92.5550104"}, {"44.5550105", "44.5550106"}, {"971.5550107", "971.5550108"},
            {"90.5550109", "90.5550110"}, {"880.5550111", "880.5550112"}, {"91.5550113", "91.5550114"}, {"91.5550115", "91.5550116"},
            {"1.5550117", "1.5550118"}, {"61.5550119", "61.5550120"}, {"91.5550121", "91.5550122"}, {"353.5550123", "353.5550124"}};
    /**
     * Shared by all categories, so the first row always gets "online" and the second "offline".
     */
    String[] STATUS = {"online", "offline"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // A name not in the list, or no extra at all, gives -1 here, and the array reads below
        // then throw; "UK", for example, gives 2.
        int ind = Arrays.asList(CATEGORIES).indexOf(getIntent().getStringExtra("ind"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both rows get the category's one image. The arguments go titles, cities, statuses,
        // images, numbers, and each array must be two long to line up with the others.
        recyclerView.setAdapter(new CustomnewGridAdapter(this, TITLES[ind], CITIES[ind], STATUS,
                new int[]{IMAGES[ind], IMAGES[ind]}, NUMBERS[ind]));
    }
}
