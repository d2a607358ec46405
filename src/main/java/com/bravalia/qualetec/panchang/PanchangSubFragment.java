/*
 * Shows a titled list of PanchangSubBeen items passed in through fragment arguments, with a back
 * button that pops the back stack. onCreateView inflates the layout and binds this fragment as the
 * click handler; onViewCreated then builds the adapter and fills it. The argument keys
 * "panchangSubBeentype", "panchangSubBeenTitle" and "panchangSubBeen" carry the adapter type, the
 * title and the list.
 */
package com.bravalia.qualetec.panchang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ClickHandler;
import app.databinding.ContentListBinding2;

import com.bravalia.hindicalenders.R;

import java.util.List;

public class PanchangSubFragment extends Fragment implements ClickHandler {
    ContentListBinding2 binding;


    PanchangAdapter panchangSubAdapter;


    private void setupRecyclerView() {
        // The adapter starts with no items; the int type comes from "panchangSubBeentype",
        // defaulting to 0 when absent.
        panchangSubAdapter = new PanchangAdapter(null,requireArguments().getInt("panchangSubBeentype",0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(panchangSubAdapter);
    }


    @Override
    public void onClick(View v) {
        // Only the iv_back view is acted on; clicks on any other bound view do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panchang_sub, container, false);
        binding.setData(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        binding.title.setText(requireArguments().getString("panchangSubBeenTitle"));


        // The "panchangSubBeen" argument must hold a List of PanchangSubBeen; the cast is
        // unchecked.
        List<PanchangSubBeen> panchangSubBeenList = ( List<PanchangSubBeen>) requireArguments().getSerializable("panchangSubBeen");
        // Must follow setupRecyclerView, which creates panchangSubAdapter.
        panchangSubAdapter.updateItems(panchangSubBeenList);

    }


}
