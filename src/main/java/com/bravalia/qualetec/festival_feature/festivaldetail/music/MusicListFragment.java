/*
 * Shows a festival's bhajans, mantras and shlokas under three tabs that share one RecyclerView and
 * adapter. musicModels is kept as the playlist for the tab being shown, rebuilt from that tab's
 * list, and handed to the MusicPlayerHost activity. The order matters. onAttach stores the host,
 * then onViewCreated adds the tabs, reads the lists from the arguments and submits the bhajan
 * playlist, and last creates the adapter in bhajan mode. A tapped row's position is passed
 * straight to host.playAudio, so adapter rows and playlist entries must stay in the same order.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.music;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.Bhajan;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.Mantra;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.Shloka;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.hindicalenders.R;
import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.List;

import playback.MusicPlayerHost;

import app.databinding.TabRecyclerBinding;

public class MusicListFragment extends Fragment implements MusicListAdapter.ItemClickListener {

    TabRecyclerBinding binding;
    MusicListAdapter adapter;
    List<Bhajan> bhajans;
    List<Mantra> mantras;
    List<Shloka> shlokas;
    int selectedTab;

    /**
     * Playlist for the visible tab. The same instance is cleared and refilled on each tab switch,
     * and it is the one passed to the host.
     */
    ArrayList<MusicModel> musicModels = new ArrayList<>();

    MusicModel selectedModel;

    MusicPlayerHost host;

    /**
     * Null when the system rebuilt the fragment with the no-argument constructor, so every use
     * checks for null.
     */
    TrackSelectionListener listener;

    /**
     * Used by the system to recreate this fragment; the listener is then not set.
     */
    public MusicListFragment() {
    }

    /**
     * Takes the listener that is told about track selections.
     */
    public MusicListFragment(TrackSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Hands the host the fragment's own musicModels instance, not a new list.
     */
    private void submitPlaylist() {
        if (musicModels != null) {
            host.onPlaylistLoaded(musicModels);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.rvMusicList.setLayoutManager(layoutManager);

        // The adapter is created after buildMusicModels so that it receives the bhajan list read
        // from the arguments. selectedTab is reset to match the adapter's starting bhajan mode.
        adapter = new MusicListAdapter(bhajans, this);
        selectedTab = 0;
        binding.rvMusicList.setAdapter(adapter);
    }

    private void buildMusicModels() {
        if (getArguments() == null) {
            return;
        }

        try {
            // The argument keys are "bhajan", "mantras" and "shloka". The casts are unchecked, so
            // entries of another type would only fail later when the lists are read.
            bhajans = (List<Bhajan>) getArguments().getSerializable("bhajan");
            mantras = (List<Mantra>) getArguments().getSerializable("mantras");
            shlokas = (List<Shloka>) getArguments().getSerializable("shloka");
            musicModels.clear();
            // The index starts at 1 while adapter positions start at 0. For three bhajans the
            // models get 1, 2 and 3 for rows 0, 1 and 2.
            int index = 1;

            for (final Bhajan item : bhajans) {
                selectedModel = new MusicModel(item._id, item.author, item.category, item.language, item.link, item.title, item.god, false, "", index);
                musicModels.add(selectedModel);
                index++;
            }

            submitPlaylist();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showListView() {
        binding.emptyNoteMusic.setVisibility(View.GONE);
        binding.rvMusicList.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        binding.rvMusicList.setVisibility(View.GONE);
        binding.emptyNoteMusic.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is added only after the three tabs exist. The automatic selection of the first
     * added tab therefore does not reach it, and tab 0's first data comes from buildMusicModels
     * and setupRecyclerView instead.
     */
    private void setupTabs() {
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.bhajans)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.mantras)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.shlokas)));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedTabPosition = tab.getPosition();
                switch (selectedTabPosition) {
                    case 0:
                        selectedTab = 0;
                        // An empty or missing list only swaps in the empty view. The adapter and
                        // musicModels keep the previous tab's content.
                        if (bhajans == null || bhajans.size() == 0) {
                            showEmptyView();
                        } else {
                            showListView();
                            // Each non-empty tab sets the adapter's type and list, redraws, and
                            // rebuilds musicModels from the same list so the host's playlist lines
                            // up with the visible rows.
                            adapter.setBhajans(0, bhajans);
                            adapter.notifyDataSetChanged();
                            musicModels.clear();

                            int index = 1;
                            for (final Bhajan item : bhajans) {
                                selectedModel = new MusicModel(item._id, item.author, item.category, item.language, item.link, item.title, item.god, false, "", index);
                                musicModels.add(selectedModel);
                                index++;
                            }
                            submitPlaylist();
                        }
                        break;
                    case 1:
                        selectedTab = 1;
                        if (mantras == null || mantras.size() == 0) {
                            showEmptyView();
                        } else {
                            showListView();
                            adapter.setMantras(1, mantras);
                            adapter.notifyDataSetChanged();
                            musicModels.clear();

                            int index = 1;
                            for (final Mantra item : mantras) {
                                selectedModel = new MusicModel(item._id, item.author, item.category, item.language, item.link, item.title, item.god, false, "", index);
                                musicModels.add(selectedModel);
                                index++;
                            }
                            submitPlaylist();
                        }
                        break;
                    case 2:
                        selectedTab = 2;
                        if (shlokas == null || shlokas.size() == 0) {
                            showEmptyView();
                        } else {
                            showListView();
                            adapter.setShlokas(2, shlokas);
                            adapter.notifyDataSetChanged();

                            musicModels.clear();
                            int index = 1;
                            for (final Shloka item : shlokas) {
                                selectedModel = new MusicModel(item._id, item.author, item.category, item.language, item.link, item.title, item.god, false, "", index);
                                musicModels.add(selectedModel);
                                index++;
                            }
                            submitPlaylist();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onItemClick(int pos, int listType) {
        // The host plays pos as an index into the playlist it was last given, which is the visible
        // tab's list. Offline, only a toast is shown.
        if (Utils.isOnline(getContext())) {
            if (musicModels != null) {
                host.playAudio(pos);
                if (listener != null) {
                    listener.onTrackSelected(pos);
                }
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires the adapter, so it is only valid after onViewCreated has run. The full redraw moves
     * the highlight to the row whose _id equals id.
     */
    public void updateSelectedId(String id) {
        adapter.setSelectedId(id);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The hosting activity must implement MusicPlayerHost, or this cast throws
        // ClassCastException.
        host = (MusicPlayerHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_festival_music_list_fragement, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeActivity) requireActivity()).stopMusicService();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are added before the adapter exists. This works because their listener does not
        // fire during setup.
        setupTabs();
        buildMusicModels();
        setupRecyclerView();
    }

    /**
     * Told the tapped position after playback of that position has been requested.
     */
    public interface TrackSelectionListener {
        void onTrackSelected(int pos);
    }
}
