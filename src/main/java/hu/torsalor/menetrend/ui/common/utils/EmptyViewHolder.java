/*
 * Wraps a layout holding empty_text and retry views. The show method sets the text and makes the
 * view visible, hide removes it from layout, and the retry button calls the listener given at
 * construction.
 */
package hu.torsalor.menetrend.ui.common.utils;

import android.view.View;
import android.widget.TextView;

import hu.torsalor.menetrend.nyiregyhaza.R;
import hu.torsalor.menetrend.transitx.distruptions.DisruptionsClient;

/**
 * The empty view of a list: a text, such as an error, with a retry button.
 */
public final class EmptyViewHolder {

    public final View view;
    public final TextView textView;

    public EmptyViewHolder(View view, OnRetryListener listener) {
        this.view = view;
        this.textView = view.findViewById(R.id.empty_text);
        // The method reference hands the clicked retry button to onRetryClick as its view.
        view.findViewById(R.id.retry).setOnClickListener(listener::onRetryClick);
    }

    public void show(CharSequence text) {
        textView.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the server's error message where it sent one, else the text of no connection. */
    public void showError(Exception error) {
        // A ServerError always has a message, so an error status with no server message shows its
        // HTTP text. Any other exception shows the no-connection text.
        if (error instanceof DisruptionsClient.ServerError && error.getMessage() != null) {
            show(error.getMessage());
        } else {
            show(view.getContext().getString(R.string.error_no_connection));
        }
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public interface OnRetryListener {
        void onRetryClick(View view);
    }
}
