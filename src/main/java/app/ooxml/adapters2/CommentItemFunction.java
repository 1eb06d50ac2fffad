/*
 * Fetches the comment at a boxed index from a comment list for operation 0; every other operation
 * code inserts a new comment at that index and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

public final class CommentItemFunction implements Function {

    public final int operation;
    public final CTCommentListImpl target;

    public CommentItemFunction( CTCommentListImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        // Unboxing a null index throws NullPointerException.
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getCommentArray( index );

            default -> target.insertNewComment( index );

        };

    }

}
