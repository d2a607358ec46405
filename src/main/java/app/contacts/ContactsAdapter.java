/*
 * Binds a list of Contact objects to RecyclerView rows, each showing the contact's name and a
 * round letter avatar. RecyclerView calls onCreateViewHolder to inflate a row and cache its two
 * views in ContactViewHolder. It then calls onBindViewHolder for each visible position to fill
 * those views from the list, with getItemCount bounding the positions by the list size.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactViewHolder> {

    private final Context context;
    private ArrayList<Contact> contacts;

    public ContactsAdapter(Context context, ArrayList<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        View itemView = inflater.inflate(R.layout.contacts_rv_item,
                parent, false);

        return new ContactViewHolder(itemView);
    }

    // below method is use to set the data to our views of recycler view item.
    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        Contact contact = this.contacts.get(position);
        holder.nameText.setText(contact.getName());

        // A new color is drawn on every bind, so a row may show a different color when it scrolls
        // back into view.
        int color = ColorGenerator.MATERIAL.getRandomColor();

        // The avatar is a 100 by 100 circle holding the first character of the name, for example
        // "K" for a name that starts with K. An empty name gets a blank circle instead of reaching
        // substring.
        TextDrawable res = TextDrawable.builder()
                .beginConfig()
                .width(100)
                .height(100)
                .endConfig().buildRound(contact.getName().isEmpty() ? ""
                        : contact.getName().substring(0, 1), color);

        holder.thumbnail.setImageDrawable(res);

        holder.itemView.setOnClickListener(ContactsAdapter::onItemClick);
    }

    private static void onItemClick(View view) {

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final ImageView thumbnail;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.idIVContact);

            nameText = itemView.findViewById(R.id.idTVContactName);
        }
    }
}
