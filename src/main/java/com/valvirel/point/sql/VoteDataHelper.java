/*
 * Keeps a local SQLite copy of votes in two tables. The vote table holds one row per vote, with
 * its total count and the selected option ids; voteOption holds one row per option, linked to its
 * vote through voteId. insertVoteData writes a vote with its options, and queryVoteData rebuilds
 * the bean from both tables. implementVote, revokeVote, upDateVoteData and overVoteData change
 * counts, the selection or the end time in place. Each data method opens its own database handle
 * and closes it before returning. Counts written back are computed from the bean passed in, not
 * read from the database first.
 */
package com.valvirel.point.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.bean.VoteOptionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VoteDataHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String FileName = "vote_db";

    /**
     * These fields are reassigned at the start of each data method and closed at its end, so no
     * handle stays open across calls.
     */
    private SQLiteDatabase dbWrite;
    private SQLiteDatabase dbRead;
    public VoteDataHelper(Context context) {
        this(context,FileName,null,VERSION);
    }

    public VoteDataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("sqLite", "create a Database");
        // Every column except the two counts is text, so dates and flags are stored as strings
        // exactly as the bean holds them.
        db.execSQL("create table vote(id text,createDate text,title text,type text,voteStartDate text,voteEndDate text,voteLimit text," +
                "voteAllCount int, isHot text, voteItemSelectId text, voteOption text)");
        // voteId ties each option to a vote's id. No primary key or unique constraint is declared,
        // so inserting the same vote twice stores two sets of rows.
        db.execSQL("create table voteOption(id text,createDate text,voteId text,image text,text text,voteCount int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("sqLite", "update a Database");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only marks the database with the older version number; the tables are left as they are.
        db.setVersion(oldVersion);
    }

    public void insertVoteData(VoteBean vote){
        dbWrite = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", vote.getId());
        values.put("createDate", vote.getCreateDate());
        values.put("title", vote.getTitle());
        values.put("type", vote.getType());
        values.put("voteStartDate", vote.getVoteStartDate());
        values.put("voteEndDate", vote.getVoteEndDate());
        values.put("voteLimit", vote.getVoteLimit());
        values.put("voteAllCount", vote.getVoteAllCount());
        values.put("isHot", vote.getIsHot());
        values.put("voteItemSelectId", vote.getVoteItemSelectId());
        values.put("voteOption", vote.getVoteOption());
        dbWrite.insert("vote", null, values);

        if(vote.getItemList()!=null){
            // One ContentValues is reused for every option; each pass overwrites all six keys, so
            // nothing carries over from the previous option.
            values=new ContentValues();
            for(VoteOptionBean voteOption:vote.getItemList()){
                values.put("id",voteOption.getId());
                values.put("createDate",voteOption.getCreateDate());
                values.put("voteId",voteOption.getVoteId());
                values.put("image", voteOption.getImage());
                values.put("text", voteOption.getText());
                values.put("voteCount",voteOption.getVoteCount());
                dbWrite.insert("voteOption",null,values);
            }
        }
        dbWrite.close();
    }

    /**
     * Options are read first and attached to the bean, then the vote columns are copied in. If no
     * vote row matches, the bean keeps its default field values but still carries the matching
     * options, which may be an empty list. If several vote rows match, the last one read wins.
     */
    public VoteBean queryVoteData(String id){
        VoteBean voteBean=new VoteBean();
        List<VoteOptionBean> voteOptions=new ArrayList<>();
        dbRead=this.getReadableDatabase();

        Cursor cursorOption=dbRead.query("voteOption",new String[]{"id","createDate","voteId","image","text","voteCount"},"voteId=?",
                new String[]{id},null,null,null);
        while (cursorOption.moveToNext()){
            VoteOptionBean voteOption=new VoteOptionBean();
            voteOption.setId(cursorOption.getString(cursorOption.getColumnIndex("id")));
            voteOption.setCreateDate(cursorOption.getString(cursorOption.getColumnIndex("createDate")));
            voteOption.setVoteId(cursorOption.getString(cursorOption.getColumnIndex("voteId")));
            voteOption.setImage(cursorOption.getString(cursorOption.getColumnIndex("image")));
            voteOption.setText(cursorOption.getString(cursorOption.getColumnIndex("text")));
            voteOption.setVoteCount(cursorOption.getInt(cursorOption.getColumnIndex("voteCount")));
            voteOptions.add(voteOption);
        }
        cursorOption.close();
        voteBean.setItemList(voteOptions);
        Cursor cursorVote=dbRead.query("vote",new String[]{"id","createDate","title","type","voteStartDate","voteEndDate","voteLimit","voteAllCount","isHot",
                        "voteItemSelectId","voteOption"},"id=?",new String[]{id},null,null,null);
        while (cursorVote.moveToNext()){
            voteBean.setId(cursorVote.getString(cursorVote.getColumnIndex("id")));
            voteBean.setCreateDate(cursorVote.getString(cursorVote.getColumnIndex("createDate")));
            voteBean.setTitle(cursorVote.getString(cursorVote.getColumnIndex("title")));
            voteBean.setType(cursorVote.getString(cursorVote.getColumnIndex("type")));
            voteBean.setVoteStartDate(cursorVote.getString(cursorVote.getColumnIndex("voteStartDate")));
            voteBean.setVoteEndDate(cursorVote.getString(cursorVote.getColumnIndex("voteEndDate")));
            voteBean.setVoteLimit(cursorVote.getString(cursorVote.getColumnIndex("voteLimit")));

            voteBean.setVoteAllCount(cursorVote.getInt(cursorVote.getColumnIndex("voteAllCount")));
            voteBean.setIsHot(cursorVote.getString(cursorVote.getColumnIndex("isHot")));
            voteBean.setVoteItemSelectId(cursorVote.getString(cursorVote.getColumnIndex("voteItemSelectId")));
            voteBean.setVoteOption(cursorVote.getString(cursorVote.getColumnIndex("voteOption")));
        }
        cursorVote.close();
        dbRead.close();
        return voteBean;
    }

    /**
     * Writes back only voteAllCount, isHot, voteItemSelectId and each option's voteCount; the
     * title, dates and other columns keep their stored values.
     */
    public void upDateVoteData(VoteBean vote){
        dbWrite = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("voteAllCount", vote.getVoteAllCount());
        values.put("isHot", vote.getIsHot());
        values.put("voteItemSelectId",vote.getVoteItemSelectId());
        dbWrite.update("vote",values,"id=?",new String[]{vote.getId()});

        if(vote.getItemList()!=null){
            values=new ContentValues();
            for(VoteOptionBean voteOption:vote.getItemList()){
                values.put("voteCount",voteOption.getVoteCount());
                dbWrite.update("voteOption",values,"id=?",new String[]{voteOption.getId()});
            }
        }
        dbWrite.close();
    }

    /**
     * ids is a comma-separated list of option ids. The total grows by the number of split
     * elements, and each listed option's count grows by one, both starting from the bean's values.
     * Example: with voteAllCount 10, options A (3) and B (5), and ids "A,B", the vote row gets 12,
     * A gets 4 and B gets 6. An empty ids string splits into one empty element, so the total still
     * grows by one.
     */
    public void implementVote(VoteBean vote,String ids){
        String[] idOptionArrays=ids.split(",");
        dbWrite = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("voteAllCount", vote.getVoteAllCount()+idOptionArrays.length);
        // The raw ids string is stored as the current selection, and revokeVote later clears it.
        values.put("voteItemSelectId",ids);
        dbWrite.update("vote",values,"id=?",new String[]{vote.getId()});

        if(vote.getItemList()!=null){
            values=new ContentValues();
            for(VoteOptionBean voteOption:vote.getItemList()){
                // Membership is an exact string match against each split element, so an id with
                // spaces around its comma does not match any option.
                if(Arrays.asList(idOptionArrays).contains(voteOption.getId())) {
                    values.put("voteCount", voteOption.getVoteCount()+1);
                    dbWrite.update("voteOption", values, "id=?", new String[]{voteOption.getId()});
                }
            }
        }
        dbWrite.close();
    }

    /**
     * Mirror of implementVote. It subtracts the number of split ids from the bean's total, lowers
     * each listed option's count by one from its bean value, and clears voteItemSelectId to an
     * empty string.
     */
    public void revokeVote(VoteBean vote,String ids){
        String[] idOptionArrays=ids.split(",");
        dbWrite = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("voteAllCount", vote.getVoteAllCount()-idOptionArrays.length);
        values.put("voteItemSelectId","");
        dbWrite.update("vote",values,"id=?",new String[]{vote.getId()});

        if(vote.getItemList()!=null){
            values=new ContentValues();
            for(VoteOptionBean voteOption:vote.getItemList()){
                if(Arrays.asList(idOptionArrays).contains(voteOption.getId())) {
                    values.put("voteCount", voteOption.getVoteCount() - 1);
                    dbWrite.update("voteOption", values, "id=?", new String[]{voteOption.getId()});
                }
            }
        }
        dbWrite.close();
    }

    /**
     * Ends a vote by setting voteEndDate to the current local time, in the same yyyy-MM-dd
     * HH:mm:ss text form that DateUtils.parseDateTime reads back.
     */
    public void overVoteData(String id){
        dbWrite = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        values.put("voteEndDate", dateFormat.format(date));
        dbWrite.update("vote",values,"id=?",new String[]{id});
        dbWrite.close();
    }

    /**
     * Removes every row from both tables but keeps the tables themselves.
     */
    public void clearTable(){
        dbWrite = this.getWritableDatabase();
        dbWrite.execSQL("delete from vote");
        dbWrite.execSQL("delete from voteOption");
        dbWrite.close();
    }
}
