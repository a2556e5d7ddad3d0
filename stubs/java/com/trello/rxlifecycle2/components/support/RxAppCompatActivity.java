package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for RxLifecycle2's RxAppCompatActivity (com.trello.rxlifecycle2.components.support):
 * the project only extends it, so it is a plain AppCompatActivity.
 */
public class RxAppCompatActivity extends AppCompatActivity {
}
