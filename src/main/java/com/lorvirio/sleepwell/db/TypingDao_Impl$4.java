/*
 * Callable behind the LiveData from getCategoryLiveData. Each call runs the owner's prepared
 * category query on its database and turns every row into a TypingModel through its setters. The
 * statement is bound once by the owner and reused on every rerun, so call never releases it;
 * finalize does that once the object is garbage collected. The cursor, by contrast, is opened and
 * closed inside each call.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvirio.sleepwell.model.TypingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class TypingDao_Impl$4 implements Callable{
    public TypingDao_Impl$4(TypingDao_Impl owner,RoomSQLiteQuery statement){
        this.owner=owner;
        _statement=statement;
    }
    /**
     * Owned by this Callable after construction; the owner has already bound the category
     * argument.
     */
    public final RoomSQLiteQuery _statement;
    public final TypingDao_Impl owner;
    @Override
    public final Object call(){
        // Reads owner.__db on each call. False means the cursor is not copied, and no cancellation
        // signal is passed.
        final Cursor _cursor=DBUtil.query(owner.__db,_statement,false,null);
        try{
            final int _cursorIndexOfTypeId=CursorUtil.getColumnIndexOrThrow(_cursor,"typeId");
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor,"id");
            final int _cursorIndexOfText=CursorUtil.getColumnIndexOrThrow(_cursor,"text");
            final int _cursorIndexOfSpeaker=CursorUtil.getColumnIndexOrThrow(_cursor,"speaker");
            final int _cursorIndexOfTypeCategory=CursorUtil.getColumnIndexOrThrow(_cursor,"typeCategory");
            final int _cursorIndexOfIsSelected=CursorUtil.getColumnIndexOrThrow(_cursor,"isSelected");
            // Sized from the row count; no matching rows give an empty list.
            final List<TypingModel> _result=new ArrayList<TypingModel>(_cursor.getCount());
            while(_cursor.moveToNext()){
                final TypingModel _item;
                // Built with the no-arg constructor and filled column by column. String columns go
                // through isNull, so a stored NULL becomes a null field rather than being read by
                // getString.
                _item=new TypingModel();
                final int _tmpTypeId;
                _tmpTypeId=_cursor.getInt(_cursorIndexOfTypeId);
                _item.setTypeId(_tmpTypeId);
                final String _tmpId;
                if(_cursor.isNull(_cursorIndexOfId)){
                    _tmpId=null;
                }else{
                    _tmpId=_cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpText;
                if(_cursor.isNull(_cursorIndexOfText)){
                    _tmpText=null;
                }else{
                    _tmpText=_cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpSpeaker;
                if(_cursor.isNull(_cursorIndexOfSpeaker)){
                    _tmpSpeaker=null;
                }else{
                    _tmpSpeaker=_cursor.getString(_cursorIndexOfSpeaker);
                }
                _item.setSpeaker(_tmpSpeaker);
                final String _tmpTypeCategory;
                if(_cursor.isNull(_cursorIndexOfTypeCategory)){
                    _tmpTypeCategory=null;
                }else{
                    _tmpTypeCategory=_cursor.getString(_cursorIndexOfTypeCategory);
                }
                _item.setTypeCategory(_tmpTypeCategory);
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp=_cursor.getInt(_cursorIndexOfIsSelected);
                // Any nonzero stored value counts as selected; for example, 1 gives true and 0
                // gives false.
                _tmpIsSelected=_tmp!=0;
                _item.setSelected(_tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        }finally{
            _cursor.close();
        }
    }
    @Override
    public final void finalize(){
        _statement.release();
    }
}
