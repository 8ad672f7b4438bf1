package com.google.appinventor.components.runtime.util;

import android.view.MotionEvent;

import com.threed.jpct.Object3D;

/**
 * Turns touch drags into rotations that are applied once on the next draw.
 */
public class ModelUtil$DefaultMovement {
        public float lastX = -1;
        public float lastY = -1;
        public float deltaX = 0;
        public float deltaY = 0;

        public ModelUtil$DefaultMovement() {

        }
        public void draw(Object3D obj) {
            // Each delta is applied once and then cleared, so rotation only happens after new
            // movement.
            if(deltaX != 0) {
                obj.rotateY(deltaX);
                deltaX = 0;
            }

            if(deltaY != 0) {
                obj.rotateX(deltaY);
                deltaY = 0;
            }
        }
        public void post(int action, float x, float y) {
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    break;
                // A move without a prior down uses the -1 starting position. The divisor scales
                // pixels, so a 100 pixel drag gives 1 unit of rotation, with the sign inverted.
                case MotionEvent.ACTION_MOVE:
                    float deltax = x - lastX;
                    float deltay = y - lastY;
                    lastX = x;
                    lastY = y;
                    // Each move replaces the earlier delta instead of adding to it, so moves
                    // between draws are lost except the last.
                    deltaX = deltax / -100;
                    deltaY = deltay / -100;
                    break;
                case MotionEvent.ACTION_UP:
                    reset();
                    break;
            }
        }

        /**
        clear cached input data
         */
        public void reset() {
            lastX = -1;
            lastY = -1;
            deltaX = 0;
            deltaY = 0;
        }

    }
