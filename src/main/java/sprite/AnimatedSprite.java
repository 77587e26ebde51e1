/*
 * Keeps a sprite's position and fixed animation mode, advances a frame counter in update, and
 * draws with a sheet and frame offset chosen by mode.
 */
package sprite;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite {
    private int x,y,mode,tick=0;
    /**
     * Nothing here wraps or resets it, so the offsets in draw keep growing.
     */
    public int frameCounter=0;
    public AnimatedSprite(int x,int y,int mode){this.x=x;this.y=y;this.mode=mode;}
    // Mode 0 advances a frame on every call; modes 1 to 5 advance on every second call.
    public final void update(){
        if(mode==1){tick++;if(tick%2==0)frameCounter++;}
        else if(mode==0){frameCounter++;}
        else if(mode==2||mode==3||mode==4||mode==5){tick++;if(tick%2==0)frameCounter++;}
    }
    public final void draw(Graphics g){
        // The third argument is frameCounter times a per-sheet step: frame 2 of run gives 40, and
        // the shift by 3 multiplies by 8; any other mode draws nothing.
        if(mode==0) g.drawRegion(SpriteSheet.idle,0,frameCounter*3,3,3,0,x,y,0);
        else if(mode==1) g.drawRegion(SpriteSheet.run,0,frameCounter*20,20,20,0,x,y,33);
        else if(mode==2) g.drawRegion(SpriteSheet.jump,0,frameCounter*15,14,15,0,x+20,y+4,20);
        else if(mode==3) g.drawRegion(SpriteSheet.attack,0,frameCounter<<3,8,8,0,x+20,y+4,20);
        else if(mode==4) g.drawRegion(SpriteSheet.hurt,0,frameCounter<<3,8,8,0,x+20,y+4,20);
        else if(mode==5) g.drawRegion(SpriteSheet.die,0,frameCounter*14,14,14,0,x+20,y+4,20);
    }
}
